/*
 * Gives typed access to the speed landing header's animation view, title, description and ad
 * container, either by inflating its layout or by wrapping a view that already has it. All four
 * views are looked up in the property initialisers while the instance is built, and the binding
 * hooks are empty, so callers set text, animation and ad content on the views themselves.
 */
package app.mireria.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_landing_header_speed. */
class LandingHeaderBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottieView)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.titleView)

    @JvmField
    val descView: TextView = root.findViewById(R.id.descView)

    @JvmField
    val adContainer: FrameLayout = root.findViewById(R.id.adContainer)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LandingHeaderBinding {
            var view = inflater.inflate(R.layout.scenes_fragment_landing_header_speed, parent, attachToParent)
            if (attachToParent && parent != null) {
                // Attached inflation returns the parent, so the header just added is its last
                // child.
                view = parent.getChildAt(parent.childCount - 1)
            }
            return LandingHeaderBinding(view)
        }

        @JvmStatic
        fun bind(view: View): LandingHeaderBinding = LandingHeaderBinding(view)
    }
}
