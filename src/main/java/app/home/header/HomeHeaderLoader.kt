package app.home.header

import kotlinx.coroutines.Dispatchers
import app.caton.scenes.task.PowerSaveScene
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 等待一段时间后把场景数据绑定到Header
 */
class HomeHeaderLoader(
    private val viewModel: AdListener,
    private val scenes: PowerSaveScene
) {

    /**
     * 在调度器上等待2秒，然后绑定数据
     */
    suspend fun load() {
        withContext(Dispatchers.IO) {
            delay(2000)
        }
        HomeHeaderFragment.bindData(viewModel.owner, scenes.data)
    }
}
