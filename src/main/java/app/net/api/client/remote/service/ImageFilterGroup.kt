/*
 * Lazily builds a Retrofit service that posts a key and value as a form to the config endpoint,
 * shared through one companion instance.
 */
package app.net.api.client.remote.service

import app.api.network.ApiFactory
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The back end's store of values under keys. */
class ImageFilterGroup private constructor() {

    interface Service {
        @FormUrlEncoded
        @POST("config")
        fun saveData(@Field("key") key: String, @Field("value") value: String): Single<ApiResponse>
    }

    private val service: Service by lazy {
        // Reads ApiClient.baseUrl on the first service() call only, so baseUrl must be set before
        // then.
        ApiFactory.createService(app.monitor.api.ApiClient.baseUrl, Service::class.java, null)
    }

    fun service(): Service = service

    companion object {
        val instance: ImageFilterGroup by lazy { ImageFilterGroup() }
    }
}
