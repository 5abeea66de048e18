/*
 * Checks that the share button on PictureActivity finishes the page. The activity class is
 * resolved through the ARouter route "/photo/picture" and started with an explicit intent.
 */
package app.ui.click

import android.content.Intent
import android.widget.Button
import app.camera.face.photo.R
import app.photo.PictureActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityClickListenerTest {

    @Test
    fun shareButtonOfThePicturePageSharesAndClosesThePage() {
        val postcard = ARouter.getInstance().build("/photo/picture")
        // completion fills in the postcard's destination class from the route table, which the
        // intent then uses.
        LogisticsCenter.completion(postcard)
        val page = Robolectric.buildActivity(
            PictureActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        ).setup().get()
        // The page is open before the click, so finishing afterwards comes from the button.
        assertFalse(page.isFinishing)

        // The click goes through the view's real listener, which shares and then closes the page.
        page.findViewById<Button>(R.id.btn_shard).performClick()

        assertTrue(page.isFinishing)
    }
}
