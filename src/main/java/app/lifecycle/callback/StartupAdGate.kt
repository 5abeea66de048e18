/*
 * Starts SDK preparation when the host starts. It logs and reports an event, installs a finish
 * callback on the lazily created shared helper and clears a stored flag. Unless the helper's
 * onPrepared returns true, it then launches the ad session, observes session updates, runs the SDK
 * init coroutine in the activity's lifecycle scope and runs any pending start. The finish callback
 * ties the helper back to the shared pending count and the onDone runnable.
 */
package app.lifecycle.callback

import ads.loader.impl.AdSession2
import androidx.lifecycle.lifecycleScope
import app.common.text.TextCipher
import app.config.online.SessionManager
import app.core.base.startup.AppHolder
import app.core.config.store.ConfigStore
import app.media.model2.Sink
import app.permission.ui2.ChangeObserver
import app.permission.ui2.initSdkCoroutine
import app.permission.ui2.SdkPrepareHelper
import app.permission.ui2.SignalObserver
import app.permission.ui2.log.permissionLogger
import app.proxy.startup.AppProxy
import app.proxy.startup.EventDispatcher
import app.text.StringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class StartupAdGate(private val host: SimpleStartupActivity.ImageFilterGroup,
                    private val pendingCount: AtomicInteger,
                    private val onDone: Runnable) : AppHolder() {

    override fun onStart() {
        val activity = host.activity

        permissionLogger.log(StringDecoder.decode(byteArrayOf(), 94) + host.captured.name
                + TextCipher.decode(byteArrayOf(), 28))
        EventDispatcher.reportEvent(StringDecoder.decode(byteArrayOf(), 209))
        SdkPrepareHelper.helperLazy.value.apply {

            // The callback is installed before any work below is launched, so it is in place
            // however early a finish is reported.
            onFinished = object : Sink<Boolean> {
                override fun accept(value: Boolean) {
                    // The count is lowered by one before onDone runs, so onDone already sees the
                    // new value.
                    pendingCount.decrementAndGet()
                    onDone.run()
                }
            }

            ConfigStore.putBoolean(TextCipher.decode(byteArrayOf(), 117), false)

            // When onPrepared returns true, nothing below runs; only the callback and the stored
            // flag have been set.
            if (!onPrepared(StringDecoder.decode(byteArrayOf(), 149), false)) {
                AdSession2.instance.launcher.launch(activity, SignalObserver<Any>(this))

                SessionManager.lastUpdatedSubject.observe(activity, ChangeObserver<Any>(this))
                // 开启挂起
                job = activity.lifecycleScope.launch { initSdkCoroutine(this@apply) }

                // decoded value is not used
                StringDecoder.decode(byteArrayOf(), 144)
                // This only runs when onPrepared returned false, after the init coroutine has been
                // launched but not necessarily finished.
                AppProxy.runPendingStart()
            }
        }
    }
}
