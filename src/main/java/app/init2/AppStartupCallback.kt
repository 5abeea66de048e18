/*
 * Registers, during core initialization, a mapper that decides for each ad item whether ads are
 * enabled, unless the current AdListener state says to skip. The mapper checks two AppProxy flags,
 * then reads a numeric value from the SessionManager headers, and logs its decision together with
 * the item's key.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.core.base.event.bus.AppContextProvider
import app.ad.model2.AdItem
import app.media.model2.Mapper
import app.proxy.startup.AppProxy
import app.config.online.SessionManager
import app.sdk.common.util.runtime.guard.AdListener
import app.sdk.common.util.runtime.log.BottomBannerView
import app.text.codec.impl.strings.StringCipher
import crypto.text.StringDecoder

/**
 * Application callback that registers the startup flag check.
 */
internal class AppStartupCallback : IAppCallback {

    /**
     * Passes only when both startup flags are set and the remote config value is 0 or missing.
     */
    object StartupFlagChecker : Mapper<AdItem, Boolean> {
        override fun apply(t: AdItem): Boolean {
            var adEnabled = false
            if (AppProxy.initialized && AppProxy.startLrAllowed) {
                // The header name is decoded again on every call rather than kept in a field.
                val key = StringDecoder.decode(byteArrayOf(), 28)
                val headers = SessionManager.headers

                // Missing, empty or non-numeric values count as 0
                val configValue = runCatching {
                    headers?.get(key)?.toInt() ?: 0
                }.getOrDefault(0)

                // Any nonzero value, such as 1 or -1, leaves ads disabled even when both flags are
                // set.
                adEnabled = configValue == 0
            }

            // Runs on every call, including when the flags fail and the result stays false.
            BottomBannerView.log(
                StringCipher.decode(byteArrayOf(), 135) + adEnabled + StringDecoder.decode(byteArrayOf(), 230) + t.key + StringCipher.decode(byteArrayOf(), 151) + AppProxy.startLrAllowed
            )
            return adEnabled
        }
    }

    override fun getPriority(): Int = 10

    override fun isDeferred(): Boolean = false

    override fun initCore(app: Application) {
        // When this returns early, the checker is not registered at all.
        if (AdListener.shouldSkip(AdListener.currentState())) {
            return
        }
        AppContextProvider.instance.register(StartupFlagChecker)
    }

    override fun initNetwork(app: Application) {}

    override fun initMonitor(app: Application) {}

    override fun initWithContext(app: Application, context: Context) {}

    override fun onMemoryTrim(app: Application, level: Int) {}
}
