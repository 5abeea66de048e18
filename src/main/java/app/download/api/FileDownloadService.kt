/*
 * Retrofit endpoint that GETs any absolute URL and streams the body rather than buffering it
 * whole.
 */
package app.download.api

import okhttp3.ResponseBody

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {

    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>
}
