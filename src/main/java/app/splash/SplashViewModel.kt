package app.splash

import androidx.lifecycle.MutableLiveData as ListenerRegistry
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * onCleared cancels the loading job.
 * Exposes [progress] listener registry so the UI can observe load percentage.
 */
class SplashViewModel : BaseViewModel() {

    var job: Job? = null

    /** Progress 0..100 float. */
    val progress = ListenerRegistry<Float>()

    override fun onCleared() {
        job?.cancel()
    }
}
