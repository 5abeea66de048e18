/*
 * Wraps the envelope header's one RecyclerView. The private constructor makes inflate and bind the
 * only entry points. Every binding hook is empty or returns false because nothing is bound.
 */
package app.mireria.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_fragment_landing_header_envelope. */
class FragmentEnvelopeHeaderBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val topScanResultListV2_6: RecyclerView = root.findViewById(R.id.top_scan_result_list_v2_6)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEnvelopeHeaderBinding {
            var view = inflater.inflate(R.layout.scenes_fragment_landing_header_envelope, parent, attachToParent)
            if (attachToParent && parent != null) {
                // When attached, inflate returns the parent, so the header is its last child; a
                // null parent skips this step.
                view = parent.getChildAt(parent.childCount - 1)
            }
            return FragmentEnvelopeHeaderBinding(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentEnvelopeHeaderBinding = FragmentEnvelopeHeaderBinding(view)
    }
}
