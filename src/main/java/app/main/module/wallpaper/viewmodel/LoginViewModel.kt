/*
 * Adds one observable, nullable Bitmap on top of GoldController; setting null clears it for
 * observers.
 */
package app.main.module.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.event.GoldController

/** View model the wallpaper detail page shares with its activity: the picture downloaded for the current page. */
class LoginViewModel : GoldController() {
    val bitmapData = MutableLiveData<Bitmap?>()
}
