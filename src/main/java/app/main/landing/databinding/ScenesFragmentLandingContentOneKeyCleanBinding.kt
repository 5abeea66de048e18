/*
 * Hand-written binding that finds the one-key-clean content's six views by id when it is
 * constructed. It has no variables or observed fields, so every data-binding hook is a no-op.
 */
package app.main.landing.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.main.landing.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_landing_content_one_key_clean. */
class ScenesFragmentLandingContentOneKeyCleanBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The views are looked up once here. Because the fields are non-null Kotlin types, a root that
     * lacks any of these ids throws at construction.
     */
    @JvmField val contentLayout: FrameLayout = root.findViewById(R.id.content_layout)
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val descText: TextView = root.findViewById(R.id.desc_text)
    @JvmField val resultText: TextView = root.findViewById(R.id.result_text)
    @JvmField val actionButton: Button = root.findViewById(R.id.action_button)

    /**
     * Returns false because this binding declares no variables to set.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentLandingContentOneKeyCleanBinding {
            // When attaching, inflate returns the parent rather than the new view. The child just
            // added is the last one, so that is taken as the root.
            var view = inflater.inflate(R.layout.scenes_fragment_landing_content_one_key_clean, parent, attachToParent)
            // If attachToParent is true but parent is null, the inflated view itself is used.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ScenesFragmentLandingContentOneKeyCleanBinding(view)
        }

        @JvmStatic
        fun bind(view: View): ScenesFragmentLandingContentOneKeyCleanBinding = ScenesFragmentLandingContentOneKeyCleanBinding(view)
    }
}
