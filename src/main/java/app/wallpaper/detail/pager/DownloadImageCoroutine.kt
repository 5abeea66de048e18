/*
 * Fetches the image for the item currently shown in a wallpaper detail fragment and publishes the
 * decoded bitmap to that fragment's view model. download reads the fragment's list and position,
 * makes a blocking HTTP call, decodes the body while the response is still open, and then posts
 * the result.
 */
package app.wallpaper.detail.pager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.common.text.codec.impl.StringDecoder
import app.network.http.client.core.provider.HttpClients
import app.device.parcel.FaceInfo
import app.download.cache.LogUtils
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import okhttp3.Request

class DownloadImageCoroutine(private val fragment: WallpaperDetailFragment) {

    public suspend fun download() {
        // The cast throws if the entry at currentPosition is not a FaceInfo.
        val data = this.fragment.dataList.get(this.fragment.currentPosition) as FaceInfo
        val request =
            Request.Builder().url(data.thumbnailPath).build()
        // execute() blocks the calling thread, and download has no suspension point of its own, so
        // callers have to run it on a background dispatcher.
        val httpResponse = HttpClients.get(
            false,
            false
        ).newCall(request).execute()
        // Assigned inside use so that decoding finishes before the response is closed.
        val bitmap: Bitmap?
        httpResponse.use { response ->
            val logger = LogUtils.logger
            val message = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 225)
            logger.log(message)
            // decodeStream returns null when the body is missing or cannot be decoded, and that
            // null is still posted.
            bitmap = BitmapFactory.decodeStream(response.body?.byteStream())
            LogUtils.logger.log(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    157
                )
            )
        }
        // hand the decoded image to the detail view model
        this.fragment.viewModelLazy.value.bitmapData.postValue(bitmap)
    }
}
