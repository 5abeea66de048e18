/*
 * dismissWith(-2) is always called before dismissAllowingStateLoss on the wrapped
 * RewardDoubleDialog.
 */
package app.gift.dialog

/**
 * 以结果 -2 关闭弹窗
 */
internal class DismissRunnable(private val dialog: RewardDoubleDialog) : Runnable {
    override fun run() {
        dialog.dismissWith(-2)
        dialog.dismissAllowingStateLoss()
    }
}
