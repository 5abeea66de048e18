/*
 * Holds the header scene data back for two seconds, then hands its chunk to the observer's
 * presenter.
 */
package app.home.header

import kotlinx.coroutines.Dispatchers
import app.media.model2.Quality
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 等待一段时间后把场景数据绑定到Header
 */
class HomeHeaderLoader(
    private val viewModel: HeaderStateObserver<*>,
    private val scenes: Quality
) {

    /**
     * 在调度器上等待2秒，然后绑定数据
     */
    suspend fun load() {
        // The wait suspends on the IO dispatcher; bindData then runs back on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            delay(2000)
        }
        viewModel.presenter.bindData(scenes.chunk)
    }
}
