/*
 * Retrofit interface that posts a key and value as a form to the config endpoint; the companion
 * builds one shared implementation on first use.
 */
package app.network.remote.api.service.reward.client

import app.api.network.ApiFactory
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Saves a value on the server under a key. */
interface ApiClient {

    @FormUrlEncoded
    @POST("config")
    fun submit(@Field("key") key: String, @Field("value") value: String): Observable<Any>

    companion object {
        private val service: ApiClient by lazy {
            // Takes the monitor ApiClient's baseUrl as it is at that first access.
            ApiFactory.createService(app.monitor.api.ApiClient.baseUrl, ApiClient::class.java, null)
        }

        fun service(): ApiClient = service
    }
}
