package app.base.event

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

suspend fun CoroutineScope.launchCoroutine(
    viewModel: GoldController,
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Exception) -> Unit)? = null
) {
    try {
        viewModel.goldLiveData.publish(ShowLoadingEvent)
        block()
        viewModel.goldLiveData.publish(HideLoadingEvent)
    } catch (e: Exception) {
        // Cancellation goes to the caller's handler, any other failure is published as an error event
        if (e is CancellationException) {
            onError?.invoke(e)
        } else {
            viewModel.goldLiveData.publish(ErrorEvent(e.message))
        }
    }
}
