/*
 * Binding of full_native_ad that is built only through inflate, since the constructor is private.
 * Each view is looked up once at construction into a non-null property exposed to Java as a public
 * field, and there are no variables, observed fields or rebind work.
 */
package app.ads.nativead.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of the full-screen native ad layout (full_native_ad). */
class FullNativeAdBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The Kotlin types are non-null, so a layout missing any of these ids makes construction throw
     * rather than leave a null field.
     */
    @JvmField
    val animationView: LottieAnimationView = root.findViewById(R.id.animationView)

    @JvmField
    val closeButton: ImageView = root.findViewById(R.id.closeButton)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.titleView)

    @JvmField
    val bodyView: TextView = root.findViewById(R.id.bodyView)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.iconView)

    @JvmField
    val imageView: ImageView = root.findViewById(R.id.imageView)

    @JvmField
    val mediaContainer: FrameLayout = root.findViewById(R.id.mediaContainer)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Does not even request a rebind, since executeBindings is empty.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FullNativeAdBinding {
            var view = inflater.inflate(R.layout.full_native_ad, parent, attachToParent)
            // Only attaching to a real parent returns the parent, and the ad root is then its last
            // child; a null parent keeps the inflated view.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return FullNativeAdBinding(view)
        }
    }
}
