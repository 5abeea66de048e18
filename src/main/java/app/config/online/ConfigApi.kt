/*
 * Retrofit endpoints for the two config requests, each sending one query value and emitting a
 * wrapped response.
 */
package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") str: String): Observable<ApiResponse<OnlineConfigHolder>>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, unlike the
     * relative path above.
     */
    @GET("/atActive/V1")
    fun fetchActiveConfig(@Query("value") str: String): Observable<ApiResponse<AppHolder>>
}
