/*
 * Copies the result of ExternalCacheMarker.isMarkerPresent into the view model's liveState.
 */
package app.props.console

import app.proxy.startup.ExternalCacheMarker

class SyncDataSuspendLambda(val viewModel: ConsoleViewModel) {
    fun invokeSuspend() {
        viewModel.liveState.setValue(ExternalCacheMarker.isMarkerPresent())
    }
}
