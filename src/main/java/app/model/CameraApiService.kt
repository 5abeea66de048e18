/*
 * Retrofit suspend GET calls for wallpaper and image configuration, each sending its signed query
 * as value.
 */
package app.model

import retrofit2.http.GET
import retrofit2.http.Query

interface CameraApiService {
  @GET("wallCfg/v1")
  suspend fun getWallpaperConfig(@Query("value") queryValue: String): ApiResponse<ImageListResponse>

  @GET("imgCfg/v1")
  suspend fun getImageConfig(@Query("value") queryValue: String): ApiResponse<ImageList>
}
