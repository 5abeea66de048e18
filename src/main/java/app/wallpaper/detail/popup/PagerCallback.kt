/*
 * Callbacks a pager sends when a page settles, changes or gains focus.
 */
package app.wallpaper.detail.popup

interface PagerCallback {
    fun onPageSettled()

    fun onPageChanged(newIndex: Int, startFromFirst: Boolean)

    fun onPageFocused(focused: Boolean, newIndex: Int)
}
