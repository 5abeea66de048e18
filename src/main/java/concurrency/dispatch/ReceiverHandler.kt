/*
 * Hands out the main-thread coroutine dispatcher, read on each access.
 */
package concurrency.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ReceiverHandler {
    val mainDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main
}
