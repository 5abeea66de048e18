/*
 * A top-level shortcut to DisplayUtils.pxToDp for Kotlin callers in this package.
 */
package app.wallpaper.module.util.display

import app.ui.util.DisplayUtils

fun pxToDp(px: Float): Int = DisplayUtils.pxToDp(px)
