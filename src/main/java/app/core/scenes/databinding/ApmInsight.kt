/*
 * Binds the envelope test page: when the binding is built, the property initializers look up each
 * view and bind the toolbar, header and bottom banner sub-layouts in declaration order. Build it
 * through inflate or bind; the constructor is private.
 */
package app.core.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.mireria.databinding.HeaderBinding
import app.scenes.databinding.ScenesLayoutToolbarBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the envelope test page (scenes_fragment_envelope_test). */
class ApmInsight private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * A missing id fails construction with NullPointerException, since each field is declared
     * non-null.
     */
    @JvmField
    val toolbarLayout: ScenesLayoutToolbarBinding = ScenesLayoutToolbarBinding.bind(root.findViewById(R.id.toolbar_layout))

    @JvmField
    val headerLayout: EnvelopeTestHeaderBinding = EnvelopeTestHeaderBinding.bind(root.findViewById(R.id.header_layout))

    @JvmField
    val ivLoading: ImageView = root.findViewById(R.id.iv_loading)

    @JvmField
    val tvProgress: TextView = root.findViewById(R.id.tv_progress)

    @JvmField
    val tvTip: TextView = root.findViewById(R.id.tv_tip)

    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    @JvmField
    val bottomBanner: HeaderBinding = HeaderBinding.bind(root.findViewById(R.id.bottom_banner))

    /**
     * No variables or expressions: every data-binding hook is a no-op and nothing is ever pending.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ApmInsight {
            var view = inflater.inflate(R.layout.scenes_fragment_envelope_test, parent, attachToParent)
            // When attached, inflate returns the parent, so the page root is taken as its last
            // child; a null parent keeps the inflated view.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ApmInsight(view)
        }

        /**
         * Wraps an already inflated page root.
         */
        @JvmStatic
        fun bind(view: View): ApmInsight = ApmInsight(view)
    }
}
