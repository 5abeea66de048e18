/*
 * Adds a coroutine launcher to view models that prints failures instead of letting them escape the
 * coroutine.
 */
package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope; a failure is printed instead of crashing the app. */
fun ViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so cancelling the job or clearing the view model still stops
        // the coroutine instead of being printed as a failure.
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
