package app.lifecycle3

import app.environment.startup.Bootstrap
import app.framework.logging.DebugLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import security.strings.StringDecoder

/**
 * Async startup task
 */
class StartupTask(private val delegate: AppDelegate, private val lifecycle: StartupStep) {

    suspend fun run() {
        delay(3000)
        val tag = StringDecoder.decodeString(byteArrayOf(), 184)

        // Mark start time for this task
        val startTime = System.currentTimeMillis()
        lifecycle.action.run()
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        // Heavy initialization runs off the calling thread; failures are only logged
        withContext(dispatcher) {
            try {
                Bootstrap.initialize()
            } catch (e: Exception) {
                DebugLogger.logException(e, StringDecoder.decodeString(byteArrayOf(), 157))
            }
        }
        // Log elapsed time for this task
        val elapsedTime = System.currentTimeMillis() - startTime
        DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 49)).info(
            "[" + tag + StringDecoder.decodeString(
                byteArrayOf(),
                232
            ) + elapsedTime + StringDecoder.decodeString(byteArrayOf(), 197)
        )
    }
}
