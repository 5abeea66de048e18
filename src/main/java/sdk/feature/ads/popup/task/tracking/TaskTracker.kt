/*
 * Keeps open task ids in a set guarded by its own lock, and removing an absent id does nothing.
 */
package sdk.feature.ads.popup.task.tracking

/** Tracks the popup tasks still open; the host removes its task (intent extra [EXTRA_TASK_ID]) when it ends. */
class TaskTracker {

    private val tasks = HashSet<Int>()

    fun removeTask(taskId: Int) {
        synchronized(tasks) { tasks.remove(taskId) }
    }

    companion object {
        const val EXTRA_TASK_ID = "task_id"

        val instance: TaskTracker by lazy { TaskTracker() }
    }
}
