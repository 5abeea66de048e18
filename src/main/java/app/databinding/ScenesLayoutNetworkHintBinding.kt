/*
 * Wraps the hint layout and exposes its one text view; the binding hooks are empty, so it gives
 * only typed view access. The network-test binding builds it through bind on the included view.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_layout_network_hint. */
class ScenesLayoutNetworkHintBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val tvHint: TextView = root.findViewById(R.id.tvHint)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesLayoutNetworkHintBinding {
            var view = inflater.inflate(R.layout.scenes_layout_network_hint, parent, attachToParent)
            // With attachToParent set, inflate returns the parent, so the new root is read back as
            // its last child.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ScenesLayoutNetworkHintBinding(view)
        }

        @JvmStatic
        fun bind(view: View): ScenesLayoutNetworkHintBinding = ScenesLayoutNetworkHintBinding(view)
    }
}
