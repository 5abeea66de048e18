package web.page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModelProvider
import app.route.WebViewController
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Test
    fun routeOpensThePageWhichClosesWithoutAStoredRoute() {
        val postcard = ARouter.getInstance().build("/pipe/page/web")
        LogisticsCenter.completion(postcard)
        assertEquals(WebPageActivity::class.java, postcard.destination)

        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aChooserResultWithoutASingleFileAnswersThePageWithNone() {
        val page = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
        val controller = ViewModelProvider(page, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
        val answers = mutableListOf<Array<Uri>?>()
        controller.fileCallback = ValueCallback { answers.add(it) }
        page.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT), controller.fileChooserRequestCode)

        // e.g. several files, which come back as clip data
        val chooser = shadowOf(page)
        chooser.receiveResult(chooser.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, answers.size)
        assertNull(answers.single())
    }
}
