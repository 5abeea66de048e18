/*
 * Holds lazily built clients for a reporting endpoint: a Retrofit service whose base URL comes
 * from SessionManager, a KvStorage instance and the default MMKV store. The service is created on
 * first access, so SessionManager.baseUrl must be set by then, and later changes to it are not
 * picked up. ReportResponse is the Gson-mapped result of the report call.
 */
package app.ads.guard

import app.config.online.SessionManager
import app.core.lib.http.OkHttpProvider
import app.core.lib.storage.KvStorage
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.schedulers.Schedulers
import text.cipher.StringCipher

object ApiHub {

    private val tag = StringCipher.decode(byteArrayOf(), 168)
    private val key = StringCipher.decode(byteArrayOf(), 96)

    private val maxRetries = 5

    /**
     * Marked volatile so that a write on one thread is seen by readers on other threads.
     */
    @Volatile
    private var enabled = false

    private val storage by lazy { KvStorage.open(StringCipher.decode(byteArrayOf(), 57)) }

    private val mmkv by lazy { MMKV.defaultMMKV() }

    private val retrofit by lazy {
        val client = OkHttpProvider.buildHttpsAutoClient(true, true)
        Retrofit.Builder()
            .baseUrl(SessionManager.baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ReportApi::class.java)
    }

    private interface ReportApi {
        @GET("app/r_report")
        suspend fun reportValue(
            @Query("value") value: String
        ): ReportResponse
    }

    /**
     * code stays -1 when the JSON has no "code" field, because Gson only overwrites the fields
     * that are present.
     */
    open class ReportResponse {
        @SerializedName("code")
        var code: Int = -1
            /**
             * The setter is private, so outside code cannot change code; only Gson's reflection
             * fills it.
             */
            private set

        override fun toString(): String {
            return StringCipher.decode(byteArrayOf(), 46) + code + ')'
        }
    }
}
