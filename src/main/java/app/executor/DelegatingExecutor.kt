/*
 * Adapts a Scheduler to Executor by handing each runnable to schedule.
 */
package app.executor

import java.util.concurrent.Executor
import task.scheduler.Scheduler

class DelegatingExecutor(val delegate: Scheduler) : Executor {

    override fun execute(runnable: Runnable) {
        delegate.schedule(runnable)
    }
}
