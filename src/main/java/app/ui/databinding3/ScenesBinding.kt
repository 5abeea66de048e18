/*
 * Wraps the scene pre-list page's view and exposes five of its views, including the RecyclerView,
 * as fields read once at construction. There are no layout variables or observed fields, so every
 * ViewDataBinding callback does nothing. Use inflate to inflate the layout, or bind to wrap a view
 * that already exists.
 */
package app.ui.databinding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the scene pre-list page (scenes_fragment_pre_list). */
class ScenesBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Non-null property types make construction throw when the view lacks any of these ids.
     */
    @JvmField
    val rootLayout: FrameLayout = root.findViewById(R.id.rootLayout)

    @JvmField
    val titleText: TextView = root.findViewById(R.id.titleText)

    @JvmField
    val contentText: TextView = root.findViewById(R.id.contentText)

    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    @JvmField
    val actionButton: Button = root.findViewById(R.id.actionButton)

    /**
     * The binding has zero observed fields: setVariable accepts no variable, and no pending
     * bindings ever exist.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesBinding {
            var view = inflater.inflate(R.layout.scenes_fragment_pre_list, parent, attachToParent)
            // Attaching makes inflate return parent, so the page is taken as parent's last child;
            // a null parent keeps the returned view.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ScenesBinding(view)
        }

        @JvmStatic
        fun bind(view: View): ScenesBinding = ScenesBinding(view)
    }
}
