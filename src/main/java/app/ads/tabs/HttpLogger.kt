/*
 * OkHttp logging sink that writes each log line to Logcat.
 */
package app.ads.tabs

import android.util.Log
import app.text.codec.TextDecoder
import codec.strings.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(inputRequest: String) {
        // Level 3 is Log.DEBUG, so lines are dropped unless debug logging is enabled for this tag.
        if (Log.isLoggable(StringDecoder.decode(byteArrayOf(), 103), 3)) {
            Log.d(TextDecoder.decode(byteArrayOf(), 16), inputRequest)
        }
    }
}
