/*
 * Builds each client's Retrofit instance on first access, with a new OkHttpClient and Gson
 * conversion.
 */
package app.monitor.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit client of the app's back end at [baseUrl]. */
class ApiClient(baseUrl: String) {

    val retrofit: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /** Back-end base address; set by the host before the client is first used. */
        @JvmField
        var baseUrl: String = ""

        /**
         * Captures baseUrl when first read, so later changes to baseUrl do not reach this shared
         * client.
         */
        @JvmField
        val clientLazy: Lazy<ApiClient> = lazy { ApiClient(baseUrl) }
    }
}
