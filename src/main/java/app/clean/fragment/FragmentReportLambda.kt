package app.clean.fragment

import app.clean.core.junk.task.queue.TaskQueue
import com.vellafen.module.tx.TxCleanFragment

/**
 * Removes the fragment's items from the task queue.
 */
class FragmentReportLambda(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        TaskQueue.instance.removeTarget(4, fragment.itemList)
    }
}
