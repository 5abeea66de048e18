package app.kit.core.common.ui.size

import app.base.framework.core.common.util.AppComponentHolder
import cn.tnandroidpgl.fxhctsfun.R

/** Sizes used by ad containers placed in pages. */
object DialogWindowSize {
    /** Horizontal inset of an ad embedded inside page content, in pixels. */
    fun inset(): Int =
        AppComponentHolder.baseAppComponent.context().resources.getDimensionPixelSize(R.dimen.embed_ad_inset)
}
