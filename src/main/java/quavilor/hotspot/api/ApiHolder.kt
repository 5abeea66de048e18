/*
 * The first read of hotspotApi.value builds a Retrofit service with RxJava3 calls and Gson
 * decoding, and later reads return the same instance.
 */
package quavilor.hotspot.api

import app.monitor.api.ApiClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The hot-words service, made on first use. */
object ApiHolder {
    /** Base address of the hot-words service: the app's back-end setting, as the services of ApiFactory have. */
    val baseUrl: String
        get() = ApiClient.baseUrl

    /**
     * Because this is lazy, baseUrl is read only once, so later changes to ApiClient.baseUrl do
     * not reach the service.
     */
    val hotspotApi: Lazy<HotspotApi> = lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HotspotApi::class.java)
    }
}
