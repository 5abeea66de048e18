/*
 * Static helper that removes a view from layout by setting it GONE.
 */
package core.common.base.ui.view.ext

import android.view.View

object ViewExt {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
