/*
 * Calls get/cleandb with the given values query and returns a Placeholder.
 */
package app.api.service

import app.api.service.model.Placeholder
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbService {

    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") value: String): Placeholder
}
