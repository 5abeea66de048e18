package photo.scan

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import ad.dialog.TipsDialogFragment
import app.camera.face.compress.ShareManager
import app.camera.progress.LoadingResultDialog
import app.monitor.api.ApiClient
import com.camera.magic.photo.R
import com.guard.text.codec.core.StringCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import support.text.TextDecoder
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class PhotoScanActivityTest {

    @Test
    fun showsTheLoadingDialogForThePickedImage() {
        val path = "/sdcard/DCIM/face.jpg"
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoScanActivity::class.java)
            .putExtra(TextDecoder.decode(byteArrayOf(), 42), path)
        val activity = Robolectric.buildActivity(PhotoScanActivity::class.java, intent).create().get()
        ShadowLooper.idleMainLooper()

        assertEquals(path, activity.imagePath)
        val dialog = activity.supportFragmentManager
            .findFragmentByTag(TextDecoder.decode(byteArrayOf(), 89)) as LoadingResultDialog
        val args = dialog.requireArguments()
        assertEquals(path, args.getString(StringCodec.decode(byteArrayOf(), 115)))
        assertEquals(ShareManager.type.value, args.getString(StringCodec.decode(byteArrayOf(), 66)))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun leavingFromTheBackTipsClosesTheLoadingDialog() {
        // the coin counter beside the progress asks the app's server, here a local port nothing listens on
        ApiClient.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        // the picture is still being made
        ShareManager.listeners.publish(null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        LoadingResultDialog.newInstance("title", null).showDialog(fragments, "loading")
        fragments.executePendingTransactions()

        LoadingResultDialog.getBinding(fragments.findFragmentByTag("loading") as LoadingResultDialog).tvBack.performClick()
        ShadowLooper.idleMainLooper()
        val tips = fragments.fragments.filterIsInstance<TipsDialogFragment>().single()
        tips.requireDialog().findViewById<View>(R.id.tipsCancelBtn)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertNull(fragments.findFragmentByTag("loading"))
    }
}
