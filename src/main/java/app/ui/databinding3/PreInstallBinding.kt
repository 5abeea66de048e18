/*
 * Wraps the pre-install page's view and exposes six of its views as fields, which are read once at
 * construction; @JvmField lets Java callers use them as plain fields. The binding has no layout
 * variables and no observed fields, so the ViewDataBinding callbacks are all no-ops. Create it
 * with inflate, which inflates the layout, or with bind, which wraps a view that is already
 * inflated.
 */
package app.ui.databinding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of the new-package popup page (scenes_fragment_pre_install). */
class PreInstallBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * These properties have non-null Kotlin types, so construction throws if the view lacks any of
     * the six ids.
     */
    @JvmField
    val layout: FrameLayout = root.findViewById(R.id.layout)

    @JvmField
    val titleText: TextView = root.findViewById(R.id.titleText)

    @JvmField
    val subtitleText: TextView = root.findViewById(R.id.subtitleText)

    @JvmField
    val icon: ImageView = root.findViewById(R.id.icon)

    @JvmField
    val descText: TextView = root.findViewById(R.id.descText)

    @JvmField
    val button: Button = root.findViewById(R.id.button)

    /**
     * The binding is built with zero observed fields, so setVariable reports every variable as
     * unused and executePendingBindings has nothing to run.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PreInstallBinding {
            var view = inflater.inflate(R.layout.scenes_fragment_pre_install, parent, attachToParent)
            // When attaching, inflate returns parent rather than the page, so the page is parent's
            // last child; with a null parent the returned view is used.
            if (attachToParent && parent != null) {
                view = parent.getChildAt(parent.childCount - 1)
            }
            return PreInstallBinding(view)
        }

        @JvmStatic
        fun bind(view: View): PreInstallBinding = PreInstallBinding(view)
    }
}
