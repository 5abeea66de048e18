/*
 * Exposes the task list's name text, title text and RecyclerView as public Java fields. The
 * private constructor makes inflate and bind the only entry points. Since the layout has no
 * variables, every binding hook is empty.
 */
package app.mireria.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the scene task list (scenes_fragment_task). */
class FragmentTaskBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val nameView: TextView = root.findViewById(R.id.nameView)

    @JvmField
    val titleText: TextView = root.findViewById(R.id.titleText)

    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    /**
     * Returning false tells the caller the variable id is unknown to this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTaskBinding {
            // With attachToParent, inflate hands back the parent, so the list layout is taken as
            // its last child; bind instead wraps a view that already exists.
            var view = inflater.inflate(R.layout.scenes_fragment_task, parent, attachToParent)
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return FragmentTaskBinding(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentTaskBinding = FragmentTaskBinding(view)
    }
}
