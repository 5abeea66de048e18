/*
 * Declares Retrofit GET endpoints for a news feed, category tabs and per-category messages, each
 * returning an unexecuted Call. The msgApi paths fix vgtype in the path itself, and Retrofit
 * appends the @Query values after it.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

public interface NewsApi {
    @GET("qihooApi/v4")
    public abstract fun fetchNewsFeed(
        @Query("lsn") lsn: String?,
        @Query("appVer") appVer: String?,
        @Query("pid") pid: String?,
        @Query("cha") cha: String?,
        @Query("appid") appId: String?
    ): Call<HttpResponseWarp<DataWrap<List<News>>>>

    /**
     * Categories arrive directly in HttpResponse, while the other two endpoints nest their News
     * list in HttpResponseWarp and DataWrap.
     */
    @GET("msgApi/v4?vgtype=getTab")
    public abstract fun fetchNewsCategories(
            @Query("lsn") lsn: String?,
            @Query("appVer") appVer: String?,
            @Query("pid") pid: String?,
            @Query("cha") cha: String?,
            @Query("appid") appId: String?
    ): Call<HttpResponse<List<NewsCate>>>

    /**
     * ctype is the only extra query here, and Retrofit leaves any null query argument out of the
     * URL.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    public abstract fun fetchNewsMessages(
            @Query("lsn") lsn: String?,
            @Query("appVer") appVer: String?,
            @Query("ctype") ctype: String?,
            @Query("pid") pid: String?,
            @Query("cha") cha: String?,
            @Query("appid") appId: String?
    ): Call<HttpResponseWarp<DataWrap<List<News>>>>
}
