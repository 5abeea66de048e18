/*
 * Wraps the toolbar layout: toolbarBackground is the root view itself, not a child found by id,
 * and toolbar is looked up inside it. All binding hooks are empty.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_layout_network_toolbar. */
class ScenesLayoutNetworkToolbarBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val toolbarBackground: View = root

    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesLayoutNetworkToolbarBinding {
            var view = inflater.inflate(R.layout.scenes_layout_network_toolbar, parent, attachToParent)
            // An attached inflate returns the parent rather than the new view, so the new root is
            // read back as the parent's last child.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ScenesLayoutNetworkToolbarBinding(view)
        }

        @JvmStatic
        fun bind(view: View): ScenesLayoutNetworkToolbarBinding = ScenesLayoutNetworkToolbarBinding(view)
    }
}
