package app.image.loader2

import android.widget.ImageView

/**
 * Loads images into [ImageView]s.
 *
 * Implemented by [ImageLoader], which forwards to the handler it holds.
 */
interface ImageLoadHandler {

    /**
     * Loads [model] into [view].
     *
     * @param view target ImageView
     * @param model value to load
     * @return whether the load was started
     */
    fun loadInto(
        view: ImageView,
        model: Any,
        requestW: Int,
        requestH: Int,
        placeholder: Int,
        error: Int
    ): Boolean

    /**
     * Loads [model] into [view].
     *
     * @param view target ImageView
     * @param model value to load
     * @return whether the load was started
     */
    fun loadIntoWithFallback(
        view: ImageView,
        model: Any,
        primaryW: Int,
        primaryH: Int,
        fallbackW: Int,
        fallbackH: Int
    ): Boolean
}
