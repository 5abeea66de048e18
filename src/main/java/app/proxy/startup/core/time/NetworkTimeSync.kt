/*
 * Gets the current time from the Date header of an HTTP response from a randomly chosen server,
 * and tries a fixed fallback URL once if that request throws. A positive result updates
 * TimeConfig.cachedTime, is passed to TimeCache and is written to Prefs. The method returns
 * TimeConfig.cachedTime, so a zero result gives back the last known time.
 */
package app.proxy.startup.core.time

import app.base.common.support.log.debug.DebugLogger
import app.base.common.support.storage.prefs.Prefs
import app.text.codec.strings.decode.StringDecoder
import app.util.lang.delegate.factory.lazy.LazyFactory
import crypto.text.TextDecoder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

object NetworkTimeSync {
    /**
     * Synchronized so that concurrent callers do not fetch and write the shared values at the same
     * time.
     */
    @Synchronized
    fun fetchNetworkTime(): Long {
        val baseUrl = timeServers[Random.nextInt(timeServers.size)]
        val currentTime = try {
            fetchTimeFrom(baseUrl)
        } catch (ex: Exception) {
            val tag = TextDecoder.decode(byteArrayOf(), 89)
            val message = ex.message
            DebugLogger.w("$tag$baseUrl${TextDecoder.decode(byteArrayOf(), 206)}$message")
            // An exception from the fallback request is not caught and reaches the caller.
            fetchTimeFrom(TextDecoder.decode(byteArrayOf(), 234))
        }
        DebugLogger.d("${StringDecoder.decode(byteArrayOf(), 189)}$currentTime${StringDecoder.decode(byteArrayOf(), 89)}$baseUrl")
        if (currentTime > 0L) {
            TimeConfig.cachedTime = currentTime
            TimeCache.saveTime(currentTime)
            Prefs.putLong(StringDecoder.decode(byteArrayOf(), 6), currentTime)
        }
        return TimeConfig.cachedTime
    }

    fun fetchTimeFrom(timeServerUrl: String): Long {
        val connection = URL(timeServerUrl).openConnection() as HttpURLConnection
        connection.requestMethod = TextDecoder.decode(byteArrayOf(), 250)
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        connection.connect()
        var serverTime = 0L
        // Any status other than 200 leaves the result at 0, which fetchNetworkTime then ignores.
        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            serverTime = connection.date
        }
        connection.disconnect()
        return serverTime
    }

    @JvmField
    val appComponent = LazyFactory.create { SyncFlag() }

    @JvmField
    val timeServers: List<String> = listOf<String>(*arrayOf())

    init {
        // Decoded when the object loads; the value is not kept.
        StringDecoder.decode(byteArrayOf(), 83)
    }
}
