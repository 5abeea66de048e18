/*
 * Closes a GiftBigDialog on click, first calling dismissWith(-2), then dismissing while allowing
 * state loss.
 */
package app.gift.dialog

import android.view.View

/**
 * 关闭点击监听
 */

internal class DismissClickListener2(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissWith(-2)
        dialog.dismissAllowingStateLoss()
    }

}
