/*
 * Waits one second, then registers a consumer on the activity's view model that clears the
 * ad-loaded flag and may resume the observer's continuation with the activity's isFirstResume
 * value.
 */
package app.networktest.factory

import app.media.model2.Consumer
import kotlinx.coroutines.delay
import scenes.ui.container.ScenesContainerActivity

suspend fun adLoadingCoroutine(owner: LoadingObserver<*>) {
    delay(1000L)
    val loadingObserver = object : Consumer<Any?> {
        override fun accept(value: Any?) {
            val completed = value as Boolean
            owner.owner.viewModel.adLoadedLiveData.setValue(false)
            // A continuation can be resumed only once, so this loading check decides whether this
            // call resumes it at all.
            if (owner.owner.loading) {
                owner.continuation.resumeWith(Result.success(owner.owner.isFirstResume))
            }
        }
    }

    owner.owner.viewModelLazy.value.post {
        owner.owner.viewModel.observe(
            owner.owner,
            loadingObserver
        )
    }
}
