/*
 * Handles the UiEvent values posted on goldLiveData for a BaseFragment. The two loading events are
 * accepted and ignored. Error events with a message are logged under the fragment's class name and
 * shown to the user.
 */
package app.base.event

import androidx.lifecycle.Observer

import framework.log.AppLog2

class EventObserver<T>(val fragment: BaseFragment) : Observer<T> {

    override fun onChanged(uiEvent: T) {
        // Each value must be a UiEvent, or this cast throws.
        when (val event = uiEvent as UiEvent) {
            ShowLoadingEvent -> {
            }

            HideLoadingEvent -> {
            }

            is ErrorEvent -> {
                showError(event.message)
            }
        }
    }

    private fun showError(message: String?) {
        message?.let {
            AppLog2.tag(fragment.javaClass.simpleName).log(it)
            fragment.showMessage(it)
        }
    }
}
