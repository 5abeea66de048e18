package app.splash

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * onCleared cancels the loading job.
 * Exposes [progress] listener registry so the UI can observe load percentage.
 */
class SplashViewModel : BaseViewModel() {

    var job: Job? = null

    /** Progress 0..100 float. */
    val progress = MutableLiveData<Float>()

    override fun onCleared() {
        job?.cancel()
    }
}
