/*
 * Binds the envelope test header's title and description, looked up by id at construction; a
 * missing id throws NullPointerException there. It binds no variables, so every data-binding hook
 * does nothing.
 */
package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the envelope test header (scenes_layout_envelope_test_header). */
class EnvelopeTestHeaderBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val tvTitle: TextView = root.findViewById(R.id.tv_title)

    @JvmField
    val tvDescription: TextView = root.findViewById(R.id.tv_description)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * The only way to build it; the view must already hold the header layout.
         */
        @JvmStatic
        fun bind(view: View): EnvelopeTestHeaderBinding = EnvelopeTestHeaderBinding(view)
    }
}
