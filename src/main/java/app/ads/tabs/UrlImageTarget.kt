/*
 * Reloads a URL image into a view with Glide whenever the previous load is cleared, using a
 * cross-fade and a light grey placeholder.
 */
package app.ads.tabs

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.ui.kit.core.image.GlideRequests
import app.base.ui.kit.core.image.ImageTransitions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

internal class UrlImageTarget(
    var url: String,
) : TabChildBase(null) {

    /**
     * The view must be an ImageView or the cast throws, and url is read at call time, so updating
     * it changes the next reload.
     */
    override fun onLoadCleared(view: View) {
        val imageView = view as ImageView?
        if (imageView != null) {
            (Glide.with(imageView) as GlideRequests)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(ImageTransitions.DEFAULT))
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(imageView)
        }
    }
}
