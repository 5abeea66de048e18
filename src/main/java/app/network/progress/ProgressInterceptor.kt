/*
 * Wraps each response body passing through in a ProgressResponseBody, so reading it reports to
 * this interceptor's single listener.
 */
package app.network.progress

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    val listener: ProgressListener
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Copies the response, swapping only the body.
        return originalResponse.newBuilder()
            .body(
                ProgressResponseBody(
                    originalResponse.body!!,
                    listener
                )
            )
            .build()
    }
}
