/*
 * The "." path resolves to the base address itself, so the GET goes to that URL.
 */
package quavilor.hotspot.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/** The hot-words service at the base address. */
interface HotspotApi {
    @GET(".")
    fun fetchHotspot(): Observable<HotspotResponse>
}
