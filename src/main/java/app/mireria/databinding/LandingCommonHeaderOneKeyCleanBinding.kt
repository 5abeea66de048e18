/*
 * Wraps the one-key-clean landing header as a binding that looks up no child views and has no
 * variables or watched fields, so every rebind hook here does nothing. inflate creates the view
 * from its layout; bind wraps a view already in a hierarchy.
 */
package app.mireria.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_fragment_landing_header_one_key_clean. */
class LandingCommonHeaderOneKeyCleanBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LandingCommonHeaderOneKeyCleanBinding {
            // When attached, LayoutInflater.inflate returns the parent, not the new view, so the
            // header is read back as the last child: a parent holding three children after
            // inflation yields getChildAt(2).
            var view = inflater.inflate(R.layout.scenes_fragment_landing_header_one_key_clean, parent, attachToParent)
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return LandingCommonHeaderOneKeyCleanBinding(view)
        }

        @JvmStatic
        fun bind(view: View): LandingCommonHeaderOneKeyCleanBinding = LandingCommonHeaderOneKeyCleanBinding(view)
    }
}
