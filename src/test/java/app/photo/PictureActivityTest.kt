/*
 * Checks PictureActivity reached through the ARouter path "/photo/picture". It reads the image
 * path from an intent extra, labels the share button with the current ShareManager face type
 * value, sets the photo view's minimum scale to 0.5, and loads the saved image later. The test
 * writes a real 40×30 PNG into the cache directory so the loader has a file it can decode.
 */
package app.photo

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.camera.face.compress.ShareManager
import app.util.text.codec.core.StringCodec
import app.camera.face.photo.R
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureActivityTest {

    @Test
    fun routedPictureShowsTheSavedImageFullScreenWithTheEffectOnTheShareButton() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "result.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // ShareManager.type is global, and the button text must match the value set here.
        ShareManager.type = FaceType.CARTOON

        val postcard = ARouter.getInstance().build("/photo/picture")
        // completion resolves the route table so that postcard.destination is filled in without
        // any navigation.
        LogisticsCenter.completion(postcard)
        assertEquals(PictureActivity::class.java, postcard.destination)
        val intent = Intent(app, postcard.destination)
            .putExtra(StringCodec.decode(byteArrayOf(), 141), file.absolutePath)
        val page = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()

        assertEquals(file.absolutePath, page.imagePath)
        val button = page.findViewById<android.widget.Button>(R.id.btn_shard)
        assertEquals(FaceType.CARTOON.value, button.text.toString())
        val photo = page.findViewById<com.github.chrisbanes.photoview.PhotoView>(R.id.photo_view)
        assertEquals(0.5f, photo.minimumScale)
        // The image arrives later, so this polls up to 20 times, about one second of real sleep in
        // total, idling the main looper each time so the result is delivered.
        repeat(20) {
            if (photo.drawable == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertNotNull(photo.drawable)
    }
}
