/*
 * Runs all work on the IO dispatcher, and SupervisorJob keeps one failed child from cancelling the
 * others.
 */
package core.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope the app's log and report work runs in, for the life of the process. */
object LogTarget : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
}
