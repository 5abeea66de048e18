/*
 * Wraps an already inflated report card and finds its result text once, at construction, for
 * callers to write into. Only bind is offered, so the caller must inflate the layout itself; all
 * rebind hooks are empty.
 */
package app.mireria.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the landing report card (scenes_fragment_landing_content_report). */
class ListComparator private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val resultView: TextView = root.findViewById(R.id.resultView)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): ListComparator = ListComparator(view)
    }
}
