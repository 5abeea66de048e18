/*
 * Fluent wrapper over Glide. with(view) ties the request to that view, load picks what to show,
 * thumbnail and override refine it, and into or build ends the chain.
 */
package app.image.loader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

object ImageLoader {

    fun with(view: View): Request = Request(view)

    class Request(private val view: View) {
        fun load(model: Any?): Builder = Builder(Glide.with(view).load(model))
    }

    class Builder(private var request: RequestBuilder<Drawable>) {

        fun thumbnail(sizeMultiplier: Float): Builder {
            // Glide returns the request to keep using, so the builder stores it and each step
            // carries the earlier ones forward.
            request = request.thumbnail(sizeMultiplier)
            return this
        }

        fun override(width: Int, height: Int): Builder {
            request = request.override(width, height)
            return this
        }

        fun build(): RequestBuilder<Drawable> = request

        fun into(view: ImageView) {
            request.into(view)
        }
    }
}
