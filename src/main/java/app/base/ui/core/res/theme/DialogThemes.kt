/*
 * Returns the dialog style resource id, so callers need not import resources themselves.
 */
package app.base.ui.core.res.theme

import cn.tnandroidpgl.fxhctsfun.R

/** Themes of the bottom dialogs: no title, the window itself transparent. */
object DialogThemes {
    fun dialogTheme(): Int = R.style.ShareDialogTheme
}
