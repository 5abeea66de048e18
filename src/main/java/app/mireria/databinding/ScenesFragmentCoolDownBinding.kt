/*
 * Wraps the cool-down scene page by looking up its views inside the constructor arguments and
 * handing them to LottieBindingBase: the header and watch tip includes are wrapped in their own
 * bindings, the animation, temperature text and task layout passed as found. All binding hooks are
 * empty, so callers drive the views directly.
 */
package app.mireria.databinding

import android.view.View
import app.feature.lifecycle2.databinding.HeaderIncludeBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the cool-down scene page (scenes_fragment_cool_down). */
class ScenesFragmentCoolDownBinding private constructor(root: View) : LottieBindingBase(
    null, root, 0,
    HeaderBinding.bind(root.findViewById(R.id.header)),
    root.findViewById(R.id.cool_down_lottie),
    root.findViewById(R.id.cool_down_temperature_tv),
    HeaderIncludeBinding.bind(root.findViewById(R.id.watch_tip)),
    root.findViewById(R.id.task_layout)
) {
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): ScenesFragmentCoolDownBinding = ScenesFragmentCoolDownBinding(view)
    }
}
