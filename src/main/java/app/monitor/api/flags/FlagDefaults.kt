/*
 * Lets subclasses supply only doWork; awaitActive just returns its result.
 */
package app.monitor.api.flags

/** A [FlagStore] whose run is [doWork]; it stays scheduled while [doWork] returns true. */
abstract class FlagDefaults : FlagStore() {

    abstract suspend fun doWork(): Boolean

    override suspend fun awaitActive(): Boolean = doWork()
}
