/*
 * Keeps the wallpaper page's state. It requests the config as soon as it is built and publishes
 * the response in typeLiveData for the page to observe.
 */
package app.module.feature.wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.event.GoldController
import app.base.event.launchCoroutine
import app.model.ImageListResponse
import camera.http.repository.ImageNetDataRepository

/** The wallpaper page's data: the wallpaper config from the server and the wallpaper types shown as its tabs. */
class NewsImageItem : GoldController() {
    private val repository = ImageNetDataRepository()

    val typeLiveData = MutableLiveData<ImageListResponse>()

    val typeList = MutableLiveData<List<String>>()

    /**
     * Same object as typeList, typed read-only, so values set on typeList show here.
     */
    val wallpaperLiveData: LiveData<List<String>>
        get() = typeList

    init {
        // Runs during construction, before anyone can observe; LiveData hands its latest value to
        // observers that attach later.
        requestClick()
    }

    /** Loads the wallpaper config; loading, done and error go out as page events. The retry button calls it again. */
    fun requestClick() {
        launch {
            launchCoroutine(this@NewsImageItem, {
                typeLiveData.value = repository.getWallpaperDataFromNet()
            })
        }
    }
}
