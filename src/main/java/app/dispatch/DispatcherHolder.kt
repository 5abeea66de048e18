/*
 * One shared place to read the IO dispatcher, Dispatchers.IO, for blocking work.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the data sources switch to. */
object DispatcherHolder {
    val io: CoroutineDispatcher = Dispatchers.IO
}
