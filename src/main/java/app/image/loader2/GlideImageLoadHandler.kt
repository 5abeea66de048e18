/*
 * Loads images through Glide for the ImageLoadHandler interface. Both entry points feed one
 * private load, and both return true at once because Glide finishes the load later.
 */
package app.image.loader2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable

/**
 * The [ImageLoadHandler] that [ImageLoader] forwards to: loads through Glide.
 * Sizes and resource ids of 0 are left to Glide's defaults.
 */
class GlideImageLoadHandler : ImageLoadHandler {

    override fun loadInto(view: ImageView, model: Any, requestW: Int, requestH: Int, placeholder: Int, error: Int): Boolean {
        load(view, model, requestW, requestH, placeholder, error)
        return true
    }

    /** Called by [ImageLoader.loadWithOptions] as (placeholder, error, width, height). */
    override fun loadIntoWithFallback(view: ImageView, model: Any, primaryW: Int, primaryH: Int, fallbackW: Int, fallbackH: Int): Boolean {
        // The first pair reaches load as the resource ids and the second pair as the size. A call
        // with placeholder P, error E, 300, 200 loads at 300 by 200, showing P while loading and E
        // on failure.
        load(view, model, fallbackW, fallbackH, primaryW, primaryH)
        return true
    }

    private fun load(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int) {
        var request: RequestBuilder<Drawable> = Glide.with(view).load(model)
        // Both sizes must be positive: 300 by 0 or a negative size keeps Glide's own sizing.
        if (width > 0 && height > 0) request = request.override(width, height)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        request.into(view)
    }
}
