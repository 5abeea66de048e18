/*
 * Binding of the toolbar include, made through bind by FragmentSceneBinding on its toolbarLayout
 * view. It finds the toolbar and divider under that root, and its data-binding hooks do nothing.
 */
package app.scenes.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the scenes toolbar layout (scenes_layout_toolbar). */
class ScenesLayoutToolbarBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    @JvmField
    val divider: View = root.findViewById(R.id.divider)

    /**
     * This is the root passed to bind, that is, the whole toolbar include rather than one of its
     * children.
     */
    @JvmField
    val toolbarContainer: View = root

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): ScenesLayoutToolbarBinding = ScenesLayoutToolbarBinding(view)
    }
}
