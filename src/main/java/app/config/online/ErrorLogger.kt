/*
 * An Rx consumer that ignores its argument and writes one fixed debug message; FetchOnlineConfig
 * attaches its shared instance when the request is subscribed.
 */
package app.config.online

import app.config.OnlineLog
import app.core.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogger<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        OnlineLog.debug(StringDecoder.decode(byteArrayOf(), 37))
    }

    companion object {
        val instance = ErrorLogger<Any>()
    }
}
