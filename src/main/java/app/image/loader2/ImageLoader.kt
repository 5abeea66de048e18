package app.image.loader2

import android.widget.ImageView
import app.media.model2.Sink
import app.monitor.api.ValueHolder
import guard.strings.StringDecoder
import support.strings.TextDecoder

/**
 * Singleton [ImageLoadHandler] that forwards every call to the handler held in
 * [ValueHolder.value]. When no handler is set, it logs through [DefaultKey]
 * and returns `false`.
 */
class ImageLoader private constructor() : ValueHolder<ImageLoadHandler>(), ImageLoadHandler {

    companion object {

        private val lazyInstance = lazy { ImageLoader() }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 211)
        }

        /** Returns the process-wide singleton [ImageLoader]. */
        fun getInstance(): ImageLoader = lazyInstance.value
    }

    /** Returns the current handler, or logs and returns null when none is set. */
    private fun resolveDelegate(callback: Sink<*>? = null): ImageLoadHandler? {
        val handler = value
        if (handler == null) {
            DefaultKey.warn(
                TextDecoder.decode(byteArrayOf(), 59),
                TextDecoder.decode(byteArrayOf(), 47)
            )
            return null
        }
        return handler
    }

    override fun loadInto(
        view: ImageView,
        model: Any,
        requestW: Int,
        requestH: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        return resolveDelegate()?.loadInto(view, model, requestW, requestH, placeholder, error) ?: false
    }

    /**
     * Loads into [view] through [loadIntoWithFallback], passing [width] for both
     * of its first two size arguments.
     *
     * Width, height and placeholder default to 0.
     */
    fun loadWithOptions(
        view: ImageView,
        model: Any,
        width: Int = 0,
        height: Int = 0,
        placeholder: Int = 0
    ): Boolean {
        return loadIntoWithFallback(view, model, width, width, height, placeholder)
    }

    override fun loadIntoWithFallback(
        view: ImageView,
        model: Any,
        requestW: Int,
        requestH: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        return resolveDelegate()?.loadIntoWithFallback(view, model, requestW, requestH, placeholder, error) ?: false
    }
}
