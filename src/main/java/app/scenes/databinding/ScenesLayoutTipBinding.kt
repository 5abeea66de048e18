/*
 * Binding of the tip include. Its constructor finds the title and tip text views under the given
 * root, and FragmentSceneBinding builds it through bind on its tipInclude view. Its data-binding
 * hooks do nothing, so text is set on the fields directly.
 */
package app.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the scenes tip layout (scenes_layout_tip). */
class ScenesLayoutTipBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val titleText: TextView = root.findViewById(R.id.titleText)

    @JvmField
    val tipText: TextView = root.findViewById(R.id.tipText)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): ScenesLayoutTipBinding = ScenesLayoutTipBinding(view)
    }
}
