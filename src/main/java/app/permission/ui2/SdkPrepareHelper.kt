/*
 * Decides when preparation counts as finished and notifies one waiting callback. getDelayMillis
 * picks a wait from network state and a stored long, and callers wait that long before calling
 * onPrepared. Unless told it is a single call, onPrepared needs a current ad and a non-negative
 * session timestamp. On success it stores the current time, passes true to onFinished, then clears
 * it and cancels and clears job, so a repeated success notifies nobody.
 */
package app.permission.ui2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import app.crashlog.LogUtil
import app.prefs.MmkvPrefs
import ads.loader.impl.AdSession2
import app.media.model2.Sink
import app.config.online.SessionManager
import app.di.component.base.core.holder.AppComponentHolder
import app.text.codec.base.impl.StringDecoder
import app.text.helpers.StringHelpers
import kotlinx.coroutines.Job
import support.strings.StringCodec

class SdkPrepareHelper private constructor() {
    companion object {
        /**
         * With the constructor private, this is the only instance, built on first access.
         */
        @JvmField
        val helperLazy: Lazy<SdkPrepareHelper> = lazy { SdkPrepareHelper() }

        init {
            // Decoded once at class load; the result is not used.
            StringCodec.decode(byteArrayOf(), 131)
        }
    }

    /**
     * Receives true at most once per assignment, because onPrepared clears it right after calling.
     */
    @JvmField
    var onFinished: Sink<Boolean>? = null

    @JvmField
    var job: Job? = null

    // No delay when offline; otherwise 10 s while the stored value is below 1000, else 3 s.
    fun getDelayMillis(): Long {
        val context = AppComponentHolder.baseAppComponent.context()
        // Stays false if the lookup throws, so any failure there means no delay.
        var z = false
        try {
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            // Below API 29 the NetworkInfo connection flag is used, and newer levels check the
            // capabilities of the active network.
            if (Build.VERSION.SDK_INT < 29) {
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    z = true
                }
            } else {
                val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Transports 0, 1 and 3 are cellular, wifi and ethernet, so a network with only
                // other transports counts as offline.
                if (networkCapabilities == null || !(networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                    z = false
                } else {
                    z = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (z) {
            // A missing key reads as 0. For example, a stored 500 gives 10000 ms, while 1000 or
            // more gives 3000 ms.
            if (MmkvPrefs.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 140), 0L) < 1000L) {
                return 10000L
            }
            return 3000L
        }
        return 0L
    }

    fun onPrepared(caller: String, isSingleCall: Boolean = false): Boolean {
        val tag = StringCodec.decode(byteArrayOf(), 111)
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 172, builder, caller)
        LogUtil.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 138)).append(isSingleCall).toString())
        // Single calls skip both readiness checks and go straight to success.
        if (!isSingleCall) {
            if (AdSession2.instance.currentAd.value() == null) {
                LogUtil.logError(StringDecoder.decode(byteArrayOf(), 163), StringCodec.decode(byteArrayOf(), 245))
                return false
            }
            val value = SessionManager.lastUpdatedSubject.value()
            // A null or negative timestamp returns false and leaves the callback and job untouched
            // for a later attempt.
            if (value == null || value < 0L) {
                LogUtil.logError(StringCodec.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 58) + value + StringDecoder.decode(byteArrayOf(), 123))
                return false
            }
        }
        LogUtil.logError(StringCodec.decode(byteArrayOf(), 236), StringCodec.decode(byteArrayOf(), 239))
        val prefs = MmkvPrefs.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        // Stored before notifying, so the time is saved even if no sink is set.
        prefs.mmkv.encode(StringCodec.decode(byteArrayOf(), 40), currentTimeMillis)
        val sink = onFinished
        if (sink != null) {
            sink.accept(true)
        }
        // Cleared after the call, so a later success does not notify the same sink again.
        onFinished = null
        val jobHandle = job
        if (jobHandle != null) {
            jobHandle.cancel()
        }
        // With both cleared, a repeated success only rewrites the stored time and returns true.
        job = null
        return true
    }
}
