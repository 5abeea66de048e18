/*
 * Gives typed access to the loading text of the included loading layout; with no variables and
 * empty hooks, callers set the text on the view themselves.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_layout_network_loading. */
class ScenesLayoutNetworkLoadingBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val loadingText: TextView = root.findViewById(R.id.loadingText)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesLayoutNetworkLoadingBinding {
            var view = inflater.inflate(R.layout.scenes_layout_network_loading, parent, attachToParent)
            // An attached inflate returns the parent, so the fresh layout is taken as the parent's
            // last child; otherwise the inflated view is used.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ScenesLayoutNetworkLoadingBinding(view)
        }

        @JvmStatic
        fun bind(view: View): ScenesLayoutNetworkLoadingBinding = ScenesLayoutNetworkLoadingBinding(view)
    }
}
