/*
 * Reacts to a Base64-encoded image string from a LiveData. It dismisses the activity's
 * handle-image dialog, logs an event, decodes the string into a bitmap, and places it on the
 * activity's sticker view as a sticker. A null or empty string only logs a different event.
 */
package app.changebg.edit.action

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import ad.dialog.ChangeBgHandleImageDialog
import app.download.cache.LogUtils
import app.text.StringDecoder
import com.mc.cpyr.molule_change_background.sticker.StickerView
import kr.galberia.BackgroundEditActivity
import mirorio.folder.sticker.StickerDrawable
import mirorio.folder.sticker.StickerPostRunnable

class BackgroundImageObserver<T>(val activity: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(t: String?) {
        val t_nullable = t
        // The dialog is closed before the value is checked, so it closes on both outcomes; the
        // cast throws if the lazy value is some other type.
        val handleImageDialog = activity.adapterLazy.value as ChangeBgHandleImageDialog
        handleImageDialog.dismiss()
        if (t_nullable != null && t_nullable.isNotEmpty()) {
            val logger = LogUtils.logger
            logger.logEvent(StringDecoder.decode(byteArrayOf(), 241))
            // Flag 0 is Base64.DEFAULT, and BitmapFactory then decodes the whole byte array.
            val bytes = Base64.decode(t_nullable, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val drawable = BitmapDrawable(activity.resources, bitmap)
            val stickerView: StickerView = activity.stickerView
            val sticker = StickerDrawable(drawable)
            // Add the sticker now if the view is laid out, otherwise once it is
            if (stickerView.isLaidOut) {
                stickerView.placeSticker(sticker, 1)
            } else {
                // post queues the runnable on the view's message queue, so placement happens on a
                // later pass of the UI thread.
                stickerView.post(StickerPostRunnable(stickerView, sticker, 1))
            }
        } else {
            val logger = LogUtils.logger
            logger.logEvent(StringDecoder.decode(byteArrayOf(), 52))
        }
    }
}
