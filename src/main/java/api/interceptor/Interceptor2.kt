/*
 * Runs a list of interceptors in order, each one handing a PageState to the next through
 * Chain.proceed.
 */
package api.interceptor

import app.ui.page.state.PageState
import strings.codec.StringDecoder

interface Interceptor2 {
    fun intercept(chain: Chain)
    class Chain(
        var interceptors: List<Interceptor2>,
        var index: Int,
        var request: PageState
    ) {
        // Each interceptor receives a chain already pointing at the following index, so the last
        // one in the list must not call proceed or it throws.
        fun proceed(request: PageState) {
            if (index >= interceptors.size) {
                throw IllegalStateException(StringDecoder.decodeString(byteArrayOf(), 93))
            }
            val next = Chain(interceptors, index + 1, request)
            interceptors[index].intercept(next)
        }
    }

}
