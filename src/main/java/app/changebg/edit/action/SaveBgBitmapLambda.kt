package app.changebg.edit.action

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast

import com.mc.cpyr.molule_change_background.sticker.StickerView

import app.ads.sdk.config.AdOptions
import app.base.library.core.app.init.AppInitializationManager
import app.download.cache.ImageUtils
import app.changebg.core.ad.banner.BannerAdHelper
import app.changebg.edit.MethodLauncherLambda
import app.text.codec.StringDecoder
import support.text.StringResolver

class SaveBgBitmapLambda(private val owner: ScopeLauncherLambda) {

    suspend fun invoke() {
        val stickerView: StickerView = owner.outer.activity.sticker_view
        stickerView.currentSticker = null
        // render the sticker view into a bitmap
        val bitmap = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        stickerView.draw(canvas)

        owner.outer.activity.backgroundViewModel.neo.value = bitmap
        val url = ImageUtils.saveToGallery(owner.outer.activity, bitmap)
        if (url) {
            owner.outer.activity.binding.clear_layout.visibility = View.INVISIBLE
            owner.outer.activity.binding.cleanup_layout.visibility = View.INVISIBLE
            owner.outer.activity.binding.clean_selection.visibility = View.VISIBLE
            BannerAdHelper.loadAdToFrameLayout(
                StringResolver.resolve(byteArrayOf(), 27),
                owner.outer.activity.binding.stickerContainer.frame,
                owner.outer.activity,
                AdOptions(true),
                MethodLauncherLambda
            )
            val savedView: StickerView = owner.outer.activity.sticker_view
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
