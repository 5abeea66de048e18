/*
 * Both functions return fixed resource ids, so every caller gets the same style and layout.
 */
package app.base.ui.common.util.window

import cn.tnandroidpgl.fxhctsfun.R

/** Theme and layout of the full-screen guide dialog window. */
object DialogWindowSize {
    fun themeResId(): Int = R.style.OpenThemeDialog_Full

    fun layoutId(): Int = R.layout.cleanupx_dialog_album_guide
}
