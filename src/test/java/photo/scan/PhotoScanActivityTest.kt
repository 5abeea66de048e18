/*
 * Opens PhotoScanActivity with an image path under a decoded extra key. It checks that the page
 * keeps that path and shows a LoadingResultDialog, found by its decoded tag, whose arguments carry
 * the same path and ShareManager's current type value. Only create() is run, and the looper is
 * idled so the dialog's fragment transaction is finished before the dialog is looked up.
 */
package photo.scan

import android.content.Intent
import app.camera.face.compress.ShareManager
import app.camera.progress.LoadingResultDialog
import com.guard.text.codec.core.StringCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import support.text.TextDecoder

@RunWith(RobolectricTestRunner::class)
class PhotoScanActivityTest {

    @Test
    fun showsTheLoadingDialogForThePickedImage() {
        // No file is read or written here; the test only follows this path string through the page
        // and the dialog.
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
        // The expected value is ShareManager.type as it stands when checked, so the test holds
        // whichever type is set.
        assertEquals(ShareManager.type.value, args.getString(StringCodec.decode(byteArrayOf(), 66)))
        assertFalse(activity.isFinishing)
    }
}
