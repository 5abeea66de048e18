package app.base.framework.core.common.util

/** Sizes of dialog windows, from the screen of the app's context. */
object DialogWindowSize {
    fun getScreenWidth(): Int =
        AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels

    fun screenWidth(): Int = getScreenWidth()

    fun width(): Int = getScreenWidth()

    fun height(): Int =
        AppComponentHolder.baseAppComponent.context().resources.displayMetrics.heightPixels
}
