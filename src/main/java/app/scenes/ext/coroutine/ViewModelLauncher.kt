/*
 * Lets callers outside a view model start launchSafely on it, returning the Job for cancelling.
 */
package app.scenes.ext.coroutine

import androidx.lifecycle.ViewModel
import app.util.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts a coroutine in a view model's scope. */
object ViewModelLauncher {
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.launchSafely(block)
}
