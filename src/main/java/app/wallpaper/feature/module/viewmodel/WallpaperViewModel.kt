/*
 * Holds the bitmap in LiveData, so observers get the latest one and it survives configuration
 * changes.
 */
package app.wallpaper.feature.module.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The wallpaper page's state shared with its dialogs: the picture to apply. */
class WallpaperViewModel : ViewModel() {
    val wallpaperBitmap = MutableLiveData<Bitmap>()
}
