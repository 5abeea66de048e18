package helper.runner

import app.runner.Step
import kotlinx.coroutines.CoroutineScope

// 在协程中挂起执行单个步骤
fun StepRunnerCoroutine(runner: Step): suspend CoroutineScope.() -> Unit = {
    runner.execute()
}
