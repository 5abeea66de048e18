/*
 * Fetches image and wallpaper configuration by building common parameters, signing them into one
 * query value, calling CameraApiService and returning the response data.
 */
package camera.http.repository

import app.config.online.SignatureGenerator
import app.model.CameraApiHolder
import app.model.CameraApiService
import app.model.ImageList
import app.model.ImageListResponse

class ImageNetDataRepository {
  /**
   * Created on first use, which also triggers CameraApiHolder setup and the Retrofit build.
   */
  private val apiService by lazy { CameraApiHolder.lazyHolder.value.retrofit.value.create(CameraApiService::class.java) }

  suspend fun getImageDataFromNet(): ImageList {
    val queryValue = SignatureGenerator.signRequest(SignatureGenerator.buildCommonParams())
    // A null data field throws NullPointerException through !!.
    return apiService.getImageConfig(queryValue).data!!
  }

  suspend fun getWallpaperDataFromNet(): ImageListResponse {
    val queryValue = SignatureGenerator.signRequest(SignatureGenerator.buildCommonParams())
    return apiService.getWallpaperConfig(queryValue).data!!
  }
}
