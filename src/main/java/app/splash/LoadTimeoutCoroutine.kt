package app.splash

import kotlinx.coroutines.delay

/**
 * Simulated load progress that runs until [timeout] ms.
 * Reports progress as a float 0..100 via the view model's progress listeners.
 */
internal suspend fun loadTimeout(viewModel: SplashViewModel, timeout: Long) {
    val startTime = System.currentTimeMillis()
    delay(100L)
    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed < timeout) {
            val progress = (elapsed * 100.0f) / timeout
            viewModel.progress.postValue(progress)
            delay(100L)
        } else {
            break
        }
    }
}
