/*
 * A one-method interface, so Kotlin callers implement it with an object expression.
 */
package task.scheduler

/** Runs the work handed to [schedule] at a time and on a thread of its choosing. */
interface Scheduler {
    fun schedule(runnable: Runnable)
}
