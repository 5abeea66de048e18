/*
 * Runs the delay test, then sets progress to 30 and returns true.
 */
package app.network.test

suspend fun networkTaskDataCoroutine(viewModel: NetworkTestViewModel): Boolean {
    // 等待延时结果
    viewModel.testNetDelay()
    viewModel.progressLiveData.setValue(30f)
    return true
}
