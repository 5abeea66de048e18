/*
 * Reacts to a boolean change. When the value is true, it removes the activity's stored observer
 * from the ad-loaded live data and launches adLoadingCoroutine in the activity's lifecycle scope,
 * passing itself so the coroutine can resume its continuation.
 */
package app.networktest.factory

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import scenes.ui.container.ScenesContainerActivity
import kotlin.coroutines.Continuation

class LoadingObserver<T>(
    val owner: ScenesContainerActivity,
    val continuation: Continuation<Boolean>
) : Observer<T> {
    override fun onChanged(value: T) {
        val resumed = value as Boolean

        if (resumed) {
            owner.stateFlow?.let { observer ->
                owner.viewModel.adLoadedLiveData.removeObserver(observer)
            }
            owner.lifecycleScope.launch {
                adLoadingCoroutine(this@LoadingObserver)
            }
        }
    }
}
