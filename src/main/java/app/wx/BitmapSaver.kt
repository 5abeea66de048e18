/*
 * Writes a bitmap as a PNG to the given path when subscribed, then emits that path as the Single's
 * success value.
 */
package app.wx

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaver(
    val path: String
    , val bitmap: Bitmap
) : SingleOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(subscriber: SingleEmitter<String>) {
        // Any file already at the path is deleted first, so the new image takes its place.
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
            fos.flush()
            fos.close()
            // The bitmap is recycled only after compress succeeds, so callers must not draw it
            // again after that.
            bitmap.recycle()
        }
        subscriber.onSuccess(path)
    }
}
