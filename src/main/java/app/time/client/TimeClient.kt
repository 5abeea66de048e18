/*
 * Fetches a timestamp from a remote JSON service and returns it in seconds as a string. One shared
 * TimeClient, created lazily under a lock, holds a single OkHttpClient. fetchTime makes a blocking
 * call, parses the body with Gson into TimeResponse, and reads data.time. Because the call is
 * synchronous, it must not run on the Android main thread.
 */
package app.time.client

import android.util.Log
import app.support.strings.codec.impl.StringDecoder
import com.google.gson.Gson
import guard.strings.TextDecoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class TimeClient {
    companion object {
        @get:JvmName("i") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }
        fun getInstance(): TimeClient {
            return instance
        }

        init {
            TextDecoder.decode(byteArrayOf(), 244)
            TextDecoder.decode(byteArrayOf(), 244)
        }
    }

    var client: OkHttpClient
    var builder: OkHttpClient.Builder

    init {
        // Read and write each time out after 3 seconds; the connect timeout keeps OkHttp's
        // default.
        this.builder = OkHttpClient.Builder().readTimeout(3000L, TimeUnit.MILLISECONDS)
            .writeTimeout(3000L, TimeUnit.MILLISECONDS)
        this.client = builder.build()
        StringDecoder.decodeStringLegacy(byteArrayOf(), 208)
    }

    fun fetchTime(): String {
        val request: Request = Request.Builder().url(StringDecoder.decodeStringLegacy(byteArrayOf(), 82)).build()
        // execute blocks the caller and throws IOException on a network failure or timeout.
        val response = client.newCall(request).execute()
        val body = response.body?.string()
        val timeResponse = Gson().fromJson(body, TimeResponse::class.java)
        // A missing body, a missing data object or a missing t value ends in a
        // NullPointerException.
        val timestamp = timeResponse.data!!.time
        Log.d(TextDecoder.decode(byteArrayOf(), 164), StringDecoder.decodeStringLegacy(byteArrayOf(), 129) + timestamp)
        // Integer division drops the milliseconds, so "1234567" becomes "1234"; a non-numeric
        // value throws NumberFormatException.
        return (timestamp!!.toLong() / 1000).toString()
    }
}
