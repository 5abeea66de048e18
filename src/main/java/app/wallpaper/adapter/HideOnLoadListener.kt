/*
 * A Glide request listener that hides a card holder's loading view once its image is ready. A
 * failed load leaves that view visible.
 */
package app.wallpaper.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Hides the card's loading label once its image is shown. */
class HideOnLoadListener(private val holder: CardItemHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide handle the failure as it normally would, on its target.
        return false
    }

    override fun onResourceReady(
        drawable: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loading.visibility = View.GONE
        // Returning false still lets Glide put the drawable on the target. Returning true would
        // leave the image unset.
        return false
    }
}
