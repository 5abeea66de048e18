/*
 * Hand-written binding for the junk scene page. It looks up its views in the constructor, in
 * declaration order, and wraps the included title bar and hint in small bindings of their own.
 * None of these bindings has variables or observed fields, so setVariable returns false and
 * executeBindings, invalidateAll and hasPendingBindings do nothing.
 */
package app.scenes.core.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.scenes.core.R
import app.scenes.databinding.ScenesLayoutTipBinding
import com.airbnb.lottie.LottieAnimationView

/** Binding of the junk scene page (scenes_fragment_junk). */
class ScenesFragmentJunkBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The fields have non-null Kotlin types, so a layout that lacks any of these ids makes
     * construction fail with a NullPointerException.
     */
    @JvmField
    val titleLayout: TitleBinding = TitleBinding(root.findViewById(R.id.titleLayout))

    /**
     * The tip layout is bound through its own generated bind method, unlike the two nested
     * wrappers below.
     */
    @JvmField
    val tipLayout: ScenesLayoutTipBinding = ScenesLayoutTipBinding.bind(root.findViewById(R.id.tipLayout))

    @JvmField
    val hintBinding: HintBinding = HintBinding(root.findViewById(R.id.hintLayout))

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottieView)

    @JvmField
    val sizeText: TextView = root.findViewById(R.id.sizeText)

    @JvmField
    val unitText: TextView = root.findViewById(R.id.unitText)

    @JvmField
    val sizeHint: TextView = root.findViewById(R.id.sizeHint)

    /** The included title bar (scenes_layout_toolbar). */
    class TitleBinding(root: View) : ViewDataBinding(null, root, 0) {
        @JvmField
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)

        // titleBar holds the included layout's divider view.
        @JvmField
        val titleBar: View = root.findViewById(R.id.divider)

        override fun setVariable(variableId: Int, value: Any?): Boolean = false
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
        override fun invalidateAll() {}
        override fun hasPendingBindings(): Boolean = false
    }

    /** The included hint (scenes_layout_junk_hint). */
    class HintBinding(root: View) : ViewDataBinding(null, root, 0) {
        @JvmField
        val hintText: TextView = root.findViewById(R.id.hintText)

        override fun setVariable(variableId: Int, value: Any?): Boolean = false
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
        override fun invalidateAll() {}
        override fun hasPendingBindings(): Boolean = false
    }

    /**
     * The binding is built with a null component and zero observed fields, which matches
     * onFieldChange always returning false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
}
