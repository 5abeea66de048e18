/*
 * Checks image loading from two sides. A UrlImageView given a local file path and laid out at 40
 * by 40 pixels gets a drawable once background decoding and main-thread callbacks have run.
 * ImageLoader's loadInto returns false and loads nothing while its handler value is null.
 */
package app.image.loader2

import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.ui.widget.UrlImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    // a 2x2 red PNG
    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg=="
    )

    @Test
    fun urlImageViewLoadsALocalFileThroughGlide() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "w3-image.png").apply { writeBytes(png) }
        val view = UrlImageView(app)
        view.setImageUrl(file.absolutePath)
        // The exact 40-pixel measure and layout give the view a size, which Glide waits for before
        // it decodes into a view target.
        val size = View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 40, 40)

        // Polls for up to ten seconds. Idling runs the completion callbacks posted to the main
        // looper, and the sleep gives the background decode threads time.
        val deadline = System.currentTimeMillis() + 10_000
        while (view.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(view.drawable)
    }

    @Test
    fun withoutAHandlerNothingIsLoaded() {
        val loader = ImageLoader.getInstance()
        // The loader is a singleton, so its handler is saved here and restored in finally, leaving
        // later tests unaffected.
        val handler = loader.value
        loader.value = null
        try {
            assertFalse(loader.loadInto(ImageView(RuntimeEnvironment.getApplication()), "x", 0, 0, 0, 0))
        } finally {
            loader.value = handler
        }
    }
}
