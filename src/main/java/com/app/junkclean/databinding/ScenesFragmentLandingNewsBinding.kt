/*
 * Kotlin binding for the landing news page: building it looks up four FrameLayouts by id and wraps
 * the included title bar in its own ScenesLayoutLandingTopBinding. The constructor is private, so
 * inflate and bind are the only ways to get one. No variables are bound, so all ViewDataBinding
 * hooks do nothing and callers fill the layouts directly.
 */
package com.app.junkclean.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_fragment_landing_news. */
class ScenesFragmentLandingNewsBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * findViewById returns null when l_include is missing, and the non-null View parameter of bind
     * then makes construction throw.
     */
    @JvmField val lInclude: ScenesLayoutLandingTopBinding = ScenesLayoutLandingTopBinding.bind(root.findViewById(R.id.l_include))
    @JvmField val card: FrameLayout = root.findViewById(R.id.card)
    @JvmField val rvMenu: FrameLayout = root.findViewById(R.id.rv_menu)
    @JvmField val topLayout: FrameLayout = root.findViewById(R.id.top_layout)
    @JvmField val bottomLayout: FrameLayout = root.findViewById(R.id.bottom_layout)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentLandingNewsBinding {
            var view = inflater.inflate(R.layout.scenes_fragment_landing_news, parent, attachToParent)
            // A null parent cannot take the view, so the inflated view is used as is.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ScenesFragmentLandingNewsBinding(view)
        }

        @JvmStatic
        fun bind(view: View): ScenesFragmentLandingNewsBinding = ScenesFragmentLandingNewsBinding(view)
    }
}
