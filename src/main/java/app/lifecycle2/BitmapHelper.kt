/*
 * Exposes a dialog style resource id as a Java field.
 */
package app.lifecycle2

import cn.tnandroidpgl.fxhctsfun.R

object BitmapHelper {
    @JvmField
    val OpenThemeDialog_Full: Int = R.style.OpenThemeDialog_Full
}
