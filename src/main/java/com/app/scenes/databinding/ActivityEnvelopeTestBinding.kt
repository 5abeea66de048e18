/*
 * Binding of the envelope test page that exposes only its container FrameLayout, found by id when
 * bind wraps an inflated view; the constructor is private, so bind is the only way in. No
 * variables are bound, so every ViewDataBinding hook is empty.
 */
package com.app.scenes.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the envelope test page (scenes_activity_envelope_test). */
class ActivityEnvelopeTestBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: FrameLayout = root.findViewById(R.id.container)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityEnvelopeTestBinding = ActivityEnvelopeTestBinding(view)
    }
}
