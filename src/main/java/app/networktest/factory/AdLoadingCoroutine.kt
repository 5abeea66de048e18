package app.networktest.factory

import app.media.model2.Consumer
import kotlinx.coroutines.delay
import scenes.ui.container.ScenesContainerActivity

suspend fun adLoadingCoroutine(owner: LoadingObserver<*>) {
    delay(1000L)
    val loadingObserver = object : Consumer<Any?> {
        override fun accept(value: Any?) {
            val completed = value as Boolean
            ScenesContainerActivity.getSceneViewModel(owner.owner).adLoadedLiveData.setValue(false)
            if (owner.owner.loading) {
                owner.continuation.resumeWith(Result.success(owner.owner.firstResume))
            }
        }
    }

    owner.owner.viewModelLazy.value.post {
        ScenesContainerActivity.getSceneViewModel(owner.owner).observe(
            owner.owner,
            loadingObserver
        )
    }
}
