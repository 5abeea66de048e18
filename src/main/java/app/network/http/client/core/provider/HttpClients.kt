/*
 * Forwards the retry and logging switches to HttpClientFactory.create unchanged.
 */
package app.network.http.client.core.provider

import app.core.common.util.infra.http.HttpClientFactory
import okhttp3.OkHttpClient

object HttpClients {
    fun get(retry: Boolean, log: Boolean): OkHttpClient = HttpClientFactory.create(retry, log)
}
