/*
 * Inflate creates the open-ad dialog views, and the private constructor finds the ad container,
 * loading spinner and close button by id. Nothing is data-bound, so the overrides accept no
 * variable and never report pending work. The non-null Kotlin types make construction fail if an
 * id is missing.
 */
package app.lifecycle2.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the open-ad dialog layout (open_dialog_ad). */
class AdDialogViews private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val adContainer: FrameLayout = root.findViewById(R.id.adContainer)

    @JvmField
    val loadingView: ProgressBar = root.findViewById(R.id.loadingView)

    @JvmField
    val closeButton: ImageView = root.findViewById(R.id.closeButton)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdDialogViews {
            var view = inflater.inflate(R.layout.open_dialog_ad, parent, attachToParent)
            // With attachToParent true, the inflater returns the parent, so the new layout is its
            // last child. Without a parent, the inflated view is used as is.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return AdDialogViews(view)
        }
    }
}
