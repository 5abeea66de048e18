/*
 * Sends the request's name to a CleanDbService call on a background coroutine, then disables the
 * request and passes it down the chain. intercept returns before that work finishes, and the chain
 * continues whether the call succeeds or throws.
 */
package api.interceptor

import app.api.service.CleanDbService
import app.monitor.api.ApiClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.codec.StringDecoder

class FetchDataInterceptor : Interceptor2 {
    /**
     * The Retrofit service is built on first access, which happens inside the coroutine.
     */
    val apiService: Lazy<CleanDbService> = lazy {
        ApiClient.clientLazy.value.retrofit.value.create(CleanDbService::class.java)
    }

    override fun intercept(chain: Interceptor2.Chain) {
        var request = chain.request
        val key = request.name
        GlobalScope.launch {
            try {
                apiService.value.cleanDb(key)
                request.enabled = false
                chain.proceed(request)
            } catch (e: Exception) {
                request.enabled = false
                chain.proceed(request)
            }
        }
    }
    private companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 72)
        }
    }
}
