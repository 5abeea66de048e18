package startup.app.callback

import android.app.Application
import android.content.Context
import com.base.common.core.util.AppLog2.DebugLogger
import com.dn.vi.app.base.app.callback.IAppCallback
import app.dispatch.intent.PluginManager
import app.core.shared.callback.BoolConsumer
import app.core.shared.callback.BoolListener
import app.proxy.startup.AppProxy
import app.proxy.startup.EventDispatcher
import app.feature.ads.view.ActivityTracker
import app.events.DeviceSdkChecker
import app.events.UpdateReceiver
import app.ui.taskqueue.TaskScheduler
import com.kit.async.support.coroutine.internal.CoroutineHelper
import com.text.codec.runtime.impl.StringDecoder
import textguard.runtime.TextCipher

class AppInitCallback : IAppCallback {
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        PluginManager.getInstance().settings = PrivacyCallback()
        PluginManager.getInstance().cache = TaskCleanupCallback()
    }

    override fun isAsync(): Boolean = false

    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun onLowMemory(application: Application) {
    }

    // -------------------------------------------------------------------------
    // Callbacks
    // -------------------------------------------------------------------------

    /**
     * Reacts to the settings flag of [PluginManager].
     *
     * → if [AppProxy.isStartLrAllowed] is `true`: only logs and returns.
     * → if [enabled] == `false`: dispatches an event through [EventDispatcher],
     *   then requests an update from [UpdateReceiver].
     * → if [enabled] == `true`: nothing happens.
     */
    class PrivacyCallback : BoolListener {
        override fun onChanged(enabled: Boolean) {
            if (AppProxy.isStartLrAllowed) {
                DebugLogger.log(
                    StringDecoder.decode(byteArrayOf(), 53),
                    TextCipher.decode(byteArrayOf(), 86),
                )
                return
            }
            if (!enabled) {
                // XOR-chained bytes, undone from the last byte down to the first
                val maskKey = byteArrayOf()
                for (i in 13 downTo 1) {
                    maskKey[i] = (maskKey[i].toInt() xor maskKey[i - 1].toInt()).toByte()
                }
                maskKey[0] = (209 xor maskKey[0].toInt()).toByte()
                val op = String(maskKey, Charsets.UTF_8)
                val key = TextCipher.decode(byteArrayOf(), 203)
                val eventSign = StringDecoder.decode(byteArrayOf(), 194)
                EventDispatcher.dispatch(op, CoroutineHelper.paramsOf(Pair(key, eventSign)))
                UpdateReceiver.getInstance().requestUpdate()
            }
        }
    }

    /**
     * Reacts to the cache flag of [PluginManager].
     *
     * → if [AppProxy.isStartLrAllowed] is `true`: only logs and returns.
     * → if [res] == `true`: calls [UpdateReceiver.start].
     * → if [res] == `false`: drops the queued tasks of [TaskScheduler], then calls
     *   [UpdateReceiver.fetchIfDue] when [DeviceSdkChecker.isEnabledForDevice] allows it.
     */
    class TaskCleanupCallback : BoolConsumer {
        override fun onResult(res: Boolean) {
            if (AppProxy.isStartLrAllowed) {
                DebugLogger.log(
                    TextCipher.decode(byteArrayOf(), 77),
                    TextCipher.decode(byteArrayOf(), 113),
                )
                return
            }
            if (res) {
                UpdateReceiver.getInstance().start()
            } else {
                synchronized(TaskScheduler) {
                    // cancel pending message 1, empty the queue and set every dropped task to state 3
                    TaskScheduler.handler.removeMessages(1)
                    val tasks = TaskScheduler.queue.toList()
                    TaskScheduler.queue.clear()
                    for (task in tasks) {
                        task?.state = 3
                    }
                }
                if (DeviceSdkChecker.isEnabledForDevice()) {
                    UpdateReceiver.getInstance().fetchIfDue()
                }
            }
        }
    }
}
