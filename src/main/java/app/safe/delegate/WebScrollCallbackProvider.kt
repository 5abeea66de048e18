/*
 * A router-registered handler that takes a URL string. When the URL starts with one of two fixed
 * prefixes, it logs a line and sets the matching stored flag to true.
 */
package app.safe.delegate

import android.content.Context
import app.base.ad.AdListener
import app.base.log.AppLog2
import app.util.text.TextCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.us.DoIProvider2
import common.text.StringDecoder

@Route(path = "/web/scroll/callback")
class WebScrollCallbackProvider :
    DoIProvider2 {
    override fun init(context: Context) {}
    override fun handle(o: Any) {
        // Non-string input becomes null and, like an empty string, returns early with no effect.
        val url = o as? String

        if (url.isNullOrEmpty()) return

        // The first matching prefix wins, matching is case-sensitive, and this handler only ever
        // sets flags, never clears them.
        if (url.startsWith(StringDecoder.decodeString(byteArrayOf(), 226), ignoreCase = false)) {
            AppLog2.DebugLogger.log(StringDecoder.decodeString(byteArrayOf(), 9))
            AdListener.putBoolean(TextCipher.decodeString(byteArrayOf(), 183), true)
        } else if (url.startsWith(TextCipher.decodeString(byteArrayOf(), 181), ignoreCase = false)) {
            AppLog2.DebugLogger.log(StringDecoder.decodeString(byteArrayOf(), 28))
            AdListener.putBoolean(TextCipher.decodeString(byteArrayOf(), 134), true)
        }
    }
}
