/*
 * Invoked with no arguments, it passes target 2 and the fragment's current itemList to
 * JunkExecutor.removeTarget.
 */
package app.clean.fragment

import app.clean.junk.manager.core.executor.JunkExecutor
import com.vellafen.module.tx.TxCleanFragment

class ReportResultAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        JunkExecutor.instance.removeTarget(2, fragment.itemList)
    }
}
