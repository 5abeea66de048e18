/*
 * Delegates to HttpClientFactory, so every call returns a newly built OkHttp client.
 */
package app.core.lib.http

import app.core.common.util.infra.http.HttpClientFactory
import okhttp3.OkHttpClient

/** Hands out the app's OkHttp clients. */
object OkHttpProvider {
    fun buildHttpsAutoClient(retry: Boolean, log: Boolean): OkHttpClient = HttpClientFactory.create(retry, log)
}
