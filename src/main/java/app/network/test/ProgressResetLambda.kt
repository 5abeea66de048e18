/*
 * Suspend operator whose setValue needs the main thread; it always returns true.
 */
package app.network.test

import kotlinx.coroutines.delay

/**
 * 延迟 200 毫秒后把进度设为 100
 */
class ProgressResetLambda(val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        delay(timeMillis = 200)
        // 进度设为 100
        viewModel.progressLiveData.setValue(100F)
        return true
    }
}
