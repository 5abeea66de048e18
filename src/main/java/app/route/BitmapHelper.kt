/*
 * Logs each string value it receives at info level, appended to a decoded prefix.
 */
package app.route

import android.webkit.ValueCallback
import base.log.AppLog2
import base.text.TextDecoder

internal class BitmapHelper(@JvmField val owner: WebViewController) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AppLog2.i(TextDecoder.decode(byteArrayOf(), 240) + value)
    }
}
