/*
 * A single-method interface, so a lambda can stand for a suspend task.
 */
package app.work.core.base.common.task

/** A piece of work run from a coroutine. */
fun interface SuspendTask {
    suspend fun run()
}
