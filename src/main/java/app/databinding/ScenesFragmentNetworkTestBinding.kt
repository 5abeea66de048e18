/*
 * Looks up the network-test views once, when the binding is made, and wraps three included layouts
 * through their own bind. The ViewDataBinding hooks are empty and no observable fields are
 * registered, so callers use the fields directly; instances come only from inflate or bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_network_test. */
class ScenesFragmentNetworkTestBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val layoutToolbar: ScenesLayoutNetworkToolbarBinding = ScenesLayoutNetworkToolbarBinding.bind(root.findViewById(R.id.layoutToolbar))

    @JvmField
    val layoutHint: ScenesLayoutNetworkHintBinding = ScenesLayoutNetworkHintBinding.bind(root.findViewById(R.id.layoutHint))

    @JvmField
    val includeLoading: ScenesLayoutNetworkLoadingBinding = ScenesLayoutNetworkLoadingBinding.bind(root.findViewById(R.id.includeLoading))

    @JvmField
    val tvSsid: TextView = root.findViewById(R.id.tvSsid)

    @JvmField
    val tvBw: TextView = root.findViewById(R.id.tvBw)

    @JvmField
    val tvBwLabel: TextView = root.findViewById(R.id.tvBwLabel)

    @JvmField
    val ivCloseTest: ImageView = root.findViewById(R.id.ivCloseTest)

    @JvmField
    val lottieViewNetwork: LottieAnimationView = root.findViewById(R.id.lottieViewNetwork)

    /**
     * Returns false for every variable id, so no variable is ever accepted.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    /**
     * Always reports nothing pending, so executePendingBindings has no work to do.
     */
    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesFragmentNetworkTestBinding {
            var view = inflater.inflate(R.layout.scenes_fragment_network_test, parent, attachToParent)
            // Attaching makes inflate return the parent, so the new root is the parent's last
            // child; with a null parent the inflated view is used as it is.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return ScenesFragmentNetworkTestBinding(view)
        }

        @JvmStatic
        fun bind(view: View): ScenesFragmentNetworkTestBinding = ScenesFragmentNetworkTestBinding(view)
    }
}
