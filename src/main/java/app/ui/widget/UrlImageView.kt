/*
 * An image view that starts loading imageUrl through ImageLoader during layout. setImageUrl stores
 * a new URL, clears loadStarted and requests layout, so the next onLayout starts a fresh load.
 * Passing the same URL again does nothing.
 */
package app.ui.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader2.ImageLoader
import codec.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView @JvmOverloads constructor(
    context: Context
) : AppCompatImageView(context, null, 0) {

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 137)
        }
    }

    @JvmField
    var imageUrl = ""
    @JvmField
    var loadStarted = AtomicBoolean(false)

    public override fun onLayout(observable: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(observable, left, top, right, bottom)

        val wid = right - left
        val heh = bottom - top
        // loads once per url; before the view has a size a 360x640 dp hint is used
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            if (wid > 0 || heh > 0) {
                // With one side still zero, the larger side is used as a square hint, e.g. 300x0
                // becomes 300x300.
                val hint = max(wid, heh)
                ImageLoader.getInstance().loadWithOptions(this, imageUrl, 0, hint, hint)
            } else {
                val viewMetrics = Resources.getSystem().displayMetrics
                // Converts dp to pixels with rounding, e.g. density 2.625 gives 945x1680.
                val viewWidth = (360 * viewMetrics.density + 0.5f).toInt()
                val viewHeight = (640 * viewMetrics.density + 0.5f).toInt()
                ImageLoader.getInstance().loadWithOptions(this, imageUrl, 0, viewWidth, viewHeight)
            }
        }
    }

    fun setImageUrl(url: String) {
        if (url != imageUrl) {
            imageUrl = url
            loadStarted.set(false)
            requestLayout()
        }
    }
}
