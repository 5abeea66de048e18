// Stand-in for the ad SDK's tracker of the popup tasks still open.
package sdk.feature.ads.popup.task.tracking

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
