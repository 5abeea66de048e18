/*
 * Retrofit interface. claim sends GET config with the key as a query parameter. The shared
 * instance is built by ApiFactory against ApiClient.baseUrl on first use, then reused.
 */
package app.lib.common.base.net.api.service

import app.api.network.ApiFactory
import app.config.online.ApiResponse
import app.game.coin.ui.GoldConfig
import app.monitor.api.ApiClient
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** Reads the coin configuration stored on the server under a key. */
interface RewardApi {

    @GET("config")
    fun claim(@Query("key") key: String): Observable<ApiResponse<GoldConfig>>

    companion object {
        val instance: RewardApi by lazy { ApiFactory.createService(ApiClient.baseUrl, RewardApi::class.java, null) }
    }
}
