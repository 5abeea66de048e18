/*
 * A view binding for the scene animation page. The private constructor looks up each child view
 * once by id and keeps it in a final field. The toolbar and tip includes are wrapped in their own
 * bindings through their bind methods. Instances come only from inflate or bind. Every
 * data-binding hook is a no-op, so the binding holds no variables and never rebinds, and callers
 * set view state on the fields directly.
 */
package app.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of the scene animation page (scenes_fragment_scenes_anim). */
class FragmentSceneBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val toolbarLayout: ScenesLayoutToolbarBinding = ScenesLayoutToolbarBinding.bind(root.findViewById(R.id.toolbarLayout))

    @JvmField
    val tipInclude: ScenesLayoutTipBinding = ScenesLayoutTipBinding.bind(root.findViewById(R.id.tipInclude))

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottieView)

    @JvmField
    val placeholder: TextView = root.findViewById(R.id.placeholder)

    @JvmField
    val taskContainer: View = root.findViewById(R.id.taskContainer)

    /**
     * No variables are handled, so this always reports false and executeBindings has nothing to
     * apply.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSceneBinding {
            // With attachToParent set and a parent given, LayoutInflater returns the parent rather
            // than the new layout, so the parent's last child, the view just added, is taken as
            // the root. With a null parent, the inflated view itself is the root.
            var view = inflater.inflate(R.layout.scenes_fragment_scenes_anim, parent, attachToParent)
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return FragmentSceneBinding(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentSceneBinding = FragmentSceneBinding(view)
    }
}
