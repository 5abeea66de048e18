/*
 * Writes a drawable resource to a file as a PNG, reaching resources through the application from
 * the Logger base.
 */
package app.photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import app.base.lib.core.ui.viewmodel.base.Logger
import app.base.lib.core.util.log.AppLog
import app.common.text.codec.impl.StringCodec
import app.photo.viewer.PhotoItem
import java.io.File
import java.io.FileOutputStream

class PhotoSaver : Logger() {

	val images = MutableLiveData<List<PhotoItem>>()

	fun saveBitmap(file: File, drawableResId: Int) {
		// An existing file is left as it is, so repeated calls for one path write it only once.
		if (file.exists()) {
			return
		}

		AppLog.d(StringCodec.decode(byteArrayOf(), 74) + file.path)
		val drawable = this.application.resources.getDrawable(drawableResId)
		// The cast throws unless the resource loads as a BitmapDrawable.
		val bitmap = (drawable as BitmapDrawable).bitmap
		val outStream = FileOutputStream(file)
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
		outStream.close()
	}
}
