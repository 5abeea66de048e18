/*
 * Binding of the included landing title bar, holding only its Toolbar; it is made through bind,
 * which the landing news binding calls on its l_include view. Nothing is bound from data, so every
 * ViewDataBinding hook is empty.
 */
package com.app.junkclean.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_layout_landing_top (the landing page's title bar). */
class ScenesLayoutLandingTopBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val topBar: Toolbar = root.findViewById(R.id.top_bar)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): ScenesLayoutLandingTopBinding = ScenesLayoutLandingTopBinding(view)
    }
}
