/*
 * Declares Retrofit endpoints that return RxJava Observables: one home feed query and two message
 * API queries. Each takes the lsn, appVer, pid, cha and appid query parameters.
 */
package app.ads.tabs

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("qihooApi/v4")
    fun fetchHome(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ResultWrapper<List<PostModel>>>

    /**
     * The vgtype value is fixed in the relative URL, and Retrofit appends the annotated query
     * parameters after it.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiResponse<List<AdStatusInfo>>>

    /**
     * Only this call adds ctype. Its result has the same ResultWrapper list-of-PostModel shape as
     * fetchHome.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ResultWrapper<List<PostModel>>>
}
