/*
 * Keeps a tab's items in LiveData, so the list outlives view recreation and reaches the fragment's
 * observer.
 */
package app.wallpaper.detail.pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A wallpaper tab's list items: wallpapers and the ad places between them. */
class WallpaperListViewModel : ViewModel() {
    val groupItemList = MutableLiveData<List<Any>>()
}
