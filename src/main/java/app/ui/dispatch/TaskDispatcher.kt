package app.ui.dispatch

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

/**
 * Runs dispatched tasks in order; a task dispatched while the queue is
 * being drained is queued and runs after the ones ahead of it.
 */
class TaskDispatcher {

    companion object

    private var pending: Queue<Task>? = LinkedBlockingDeque()
    private var idle = true

    fun dispatch(task: Task) {
        if (pending != null && pending!!.isEmpty() && idle) {
            pending?.offer(task)
            idle = false
            var current: Task?
            while (pending?.poll().also { current = it } != null) {
                current!!.execute()
            }
            idle = true
        } else {
            pending?.offer(task)
        }
    }
}
