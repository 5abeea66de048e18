/*
 * Saves the edited sticker composition by clearing the current sticker, drawing the StickerView
 * into a bitmap, publishing that bitmap as the preview, and writing it to the gallery. If the
 * write succeeds, it swaps the cleanup controls for the selection view, loads an ad into the
 * bottom panel, marks the view as saved and shows a toast. If it fails, it only shows a different
 * toast.
 */
package app.changebg.edit.action

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast

import com.mc.cpyr.molule_change_background.sticker.StickerView

import app.ads.sdk.config.AdOptions
import app.base.library.core.app.init.AppInitializationManager
import app.download.cache.ImageUtils
import ad.callback.AdLoader
import com.mc.cpyr.molule_change_background.ChangeBgConfig
import app.text.codec.StringDecoder
import support.text.StringResolver

class SaveBgBitmapLambda(private val owner: ScopeLauncherLambda) {

    suspend fun invoke() {
        val stickerView: StickerView = owner.outer.activity.stickerView
        // The current sticker is cleared before the draw below, so the image is rendered with no
        // sticker selected.
        stickerView.currentSticker = null
        // render the sticker view into a bitmap
        val bitmap = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        stickerView.draw(canvas)

        // The preview is set before the gallery write, so it updates whether or not the save
        // succeeds.
        owner.outer.activity.editViewModel.previewBitmap.value = bitmap
        // The result is a Boolean success flag that chooses the branch below.
        val url = ImageUtils.saveToGallery2(owner.outer.activity, bitmap)
        if (url) {
            owner.outer.activity.binding.clearLayout.visibility = View.INVISIBLE
            owner.outer.activity.binding.cleanupLayout.visibility = View.INVISIBLE
            owner.outer.activity.binding.cleanSelection.visibility = View.VISIBLE
            AdLoader.load(
                StringResolver.resolve(byteArrayOf(), 27),
                owner.outer.activity.binding.bottomPanel.changeBgEditAd,
                owner.outer.activity,
                AdOptions(true),
                ChangeBgConfig.AD_TYPE
            )
            val savedView: StickerView = owner.outer.activity.stickerView
            // The saved flag is set and the view is redrawn so it shows the saved state.
            savedView.isSaved = true
            savedView.invalidate()
            Toast.makeText(
                AppInitializationManager.baseAppComponent.getContext(),
                StringDecoder.decode(
                    byteArrayOf(),
                    145
                ), Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                AppInitializationManager.baseAppComponent.getContext(),
                StringDecoder.decode(
                    byteArrayOf(),
                    170
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
