/*
 * Sends start, timed and count events through Callback2 under keys decoded once at load, and
 * answers gating checks built from launch state and the session ad config. Start and timed events
 * share a per-key timestamp map, so each of those keys goes out at most once per 10-second window,
 * while count events bypass it.
 */
package app.proxy.startup

import android.content.Context
import app.core.base.module.component.holder.AppComponentHolder
import app.proxy.startup.AppInfo
import app.proxy.startup.AppProxy
import app.core.base.util.text.StringDecoder
import app.config.online.SessionManager
import app.security.strings.codec.ByteStringCodec
import app.security.text.codec.core.TextDecoder
import com.android.internal.utils.XUtils
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

object EventThrottle {
    val keyOne: String
    val keyTwo: String
    val keyThree: String
    /**
     * Holds the last send time in milliseconds for each event key, and only sendStartEvent and
     * sendTimedEvent write to it.
     */
    val timestamps by lazy { HashMap<String, Long>() }

    init {
        // Decode the event keys
        val b = byteArrayOf()
        StringDecoder.decode(b, 222)
        keyOne = String(b, Charsets.UTF_8)
        val c = byteArrayOf()
        keyTwo = ByteStringCodec.decodeString(c, 193, c, Charsets.UTF_8)
        val d = byteArrayOf()
        keyThree = ByteStringCodec.decodeString(d, 44, d, Charsets.UTF_8)
        val e = byteArrayOf()
        TextDecoder.decode(e, 230)
    }

    @JvmStatic
    fun isAllowed(ctx: Context): Boolean {
        if (LaunchState.isRestricted()) return false
        val adConfig = SessionManager.session?.getAdConfig()
        // Without a loaded config the check is enabled by default
        if (adConfig?.hasEnable2() ?: true) {
            val res = XUtils.dba(ctx)

            return res
        }
        // Reached only when a config is loaded and hasEnable2 is false, so XUtils.dba is not
        // called.
        return false
    }

    // A key may be reported at most once every 10 seconds
    fun shouldReport(key: String): Boolean {
        if (timestamps.containsKey(key)) {
            val lastReportTime = timestamps[key]!!
            val currentTime = System.currentTimeMillis()
            // This only checks and never records. If the last send was at 1000 ms, a call at 9000
            // ms gives 8000 < 10000 and returns false, while a call at 11000 ms passes.
            if (currentTime - lastReportTime < TimeUnit.SECONDS.toMillis(10)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun sendStartEvent(timeTaken: Int) {
        val properKey: String = keyOne
        if (!shouldReport(properKey)) return
        // The time is stored before dispatch, so the window starts even if no listener is
        // registered.
        timestamps[properKey] = System.currentTimeMillis()
        val attr = o0oOOoOO.oo0OOoo(byteArrayOf(), 181)
        Callback2.dispatch(properKey, mapOf(attr to "$timeTaken"))
    }

    @JvmStatic
    fun sendTimedEvent(timeTaken: Int) {
        val properKey: String = keyTwo
        if (!shouldReport(properKey)) return
        timestamps[properKey] = System.currentTimeMillis()
        val attr = o0oOOoOO.oo0OOoo(byteArrayOf(), 120)
        Callback2.dispatch(properKey, mapOf(attr to "$timeTaken"))
    }

    @JvmStatic
    fun sendCountEvent(timeTaken: Int) {
        // Unlike the other two senders, this one is not throttled and leaves timestamps untouched.
        val properKey: String = keyThree
        val attr = o0oOOoOO.oo0OOoo(byteArrayOf(), 2)
        Callback2.dispatch(properKey, mapOf(attr to "$timeTaken"))
    }

    @JvmStatic
    fun isInternalBuild(): Boolean {
        var key = ""
        // The key stays empty until the app is ready. Once ready, it is lowercased with the
        // default locale before matching.
        if (AppHolder.appReady) {
            key = AppInfo.getAppKey(AppComponentHolder.baseAppComponent.getAppId()).lowercase(Locale.getDefault())
        }
        return key.contains(StringDecoder.getAppVersion()) || key.contains(StringDecoder.getBuildInfo())
    }

    @JvmStatic
    fun isFeatureEnabled(): Boolean {
        if (LaunchState.isRestricted()) return false
        val adConfig = SessionManager.session?.getAdConfig()
        // Without a loaded config the feature is enabled by default
        if (adConfig?.hasREnable() ?: true) {
            // Once the launch and config gates pass, the answer is whether AppProxy has finished
            // initializing.
            val res = AppProxy.initialized

            return res
        }
        return false
    }

}
