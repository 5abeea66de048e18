/*
 * Looks up a config string by key through ConfigReader and parses it with a parser the caller
 * supplies; one shared service hands out the per-key requests.
 */
package app.core.net.http

import ad.timing.JsonTimestampParser
import app.config.online.ConfigReader
import io.reactivex.rxjava3.core.Observable

/** Reads a config the server sends down with the online params, by its key. */
class HttpService private constructor() {

    fun request(key: String): Request = Request(key)

    class Request(private val key: String) {

        /** Parses the config json; a config the server did not send is an error. */
        fun parse(parser: JsonTimestampParser<String, Any>): Observable<Any> = Observable.defer {
            val parsed = parser.apply(ConfigReader.getString(key))
            if (parsed == null) Observable.error(NoSuchElementException(key)) else Observable.just(parsed)
        }
    }

    companion object {
        private val service by lazy { HttpService() }

        @JvmStatic
        fun getInstance(): HttpService = service
    }
}
