/*
 * Answers dialog window sizes. Every width getter returns the app context's display width in
 * pixels, and every height getter its display height, read again through the shared component on
 * each call. defaultSize and the names that call it give MATCH_PARENT, which is a layout flag (-1)
 * rather than a pixel count, so it belongs only in window layout params.
 */
package app.base.framework.core.common.util

/** Sizes of dialog windows, from the screen of the app's context. */
object DialogWindowSize {
    const val MATCH_PARENT = android.view.ViewGroup.LayoutParams.MATCH_PARENT

    fun getScreenWidth(): Int =
        AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels

    fun screenWidth(): Int = getScreenWidth()

    fun width(): Int = getScreenWidth()

    fun getCurrentWidth(): Int = getScreenWidth()

    fun getWindowHeight(): Int = height()

    fun screenHeight(): Int = height()

    fun getScreenHeight(): Int = height()

    fun height(): Int =
        AppComponentHolder.baseAppComponent.context().resources.displayMetrics.heightPixels

    /** The size a dialog page's window takes by default: the whole screen. */
    fun defaultSize(): Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT

    fun dimension(): Int = defaultSize()

    /** The width a dialog's window takes by default: the whole screen width. */
    fun defaultWidth(): Int = defaultSize()
}
