package app.ui.core.base.page.runner

/**
 * Runs its steps one after another. A step ends with true to go on or false to stop the run;
 * [completeAction] runs after the last step, [cancelAction] when a step stops the run.
 */
class StepRunner(val parent: StepRunner?) {

    var cancelAction: Runnable? = null
    var completeAction: Runnable? = null

    private val steps = ArrayList<suspend () -> Boolean>()

    fun add(step: suspend () -> Boolean) {
        steps.add(step)
    }

    suspend fun execute() {
        for (step in steps) {
            if (!step()) {
                cancelAction?.run()
                return
            }
        }
        completeAction?.run()
    }
}
