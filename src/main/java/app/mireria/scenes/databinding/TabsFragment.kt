/*
 * Gives typed access to the default landing header's title and subtitle, through inflate, which
 * builds scenes_fragment_landing_header_default, or bind, which wraps an existing view. Both views
 * are found once during construction; all rebind hooks are empty, so callers fill the views
 * directly.
 */
package app.mireria.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_fragment_landing_header_default. */
class TabsFragment private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val headerTitle: TextView = root.findViewById(R.id.headerTitle)

    @JvmField
    val headerSubtitle: TextView = root.findViewById(R.id.headerSubtitle)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TabsFragment {
            var view = inflater.inflate(R.layout.scenes_fragment_landing_header_default, parent, attachToParent)
            if (attachToParent && parent != null) {
                // With attachToParent true and a parent given, inflate returns the parent, so the
                // added header is read back as its last child.
                view = parent.getChildAt(parent.childCount - 1)
            }
            return TabsFragment(view)
        }

        @JvmStatic
        fun bind(view: View): TabsFragment = TabsFragment(view)
    }
}
