/*
 * Each call builds a new OkHttp client with 15-second connect and read timeouts and optional retry
 * on connection failure.
 */
package app.core.common.util.infra.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/** Builds the OkHttp clients of the app. */
object HttpClientFactory {
    fun create(retry: Boolean, log: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retry)
        if (log) {
            // BASIC logs only the request and response lines, never headers or bodies.
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        return builder.build()
    }
}
