/*
 * Fetches the wallpaper list in a coroutine, keeps only the entries of one group, sorts them with
 * ImageSortComparator, and gives each the same cell size. The finished list, with an IntPair
 * placeholder added after every fourth wallpaper, is set on wallpapers for the page to observe.
 */
package com.app.wallpaper.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.common.ui.util.screen.DialogWindowSize
import app.base.event.GoldController
import app.base.event.launchCoroutine
import app.device.parcel.FaceInfo
import app.wallpaper.adapter.IntPair
import app.wallpaper.module.ui.viewmodel.ImageSortComparator
import app.wallpaper.module.util.display.pxToDp
import camera.http.repository.ImageNetDataRepository

/** One wallpaper tab's list: the wallpapers of one type in two columns, an ad place after every fourth. */
class WallpaperViewModel : GoldController() {
    private val repository = ImageNetDataRepository()

    val wallpapers = MutableLiveData<List<Any>>()

    fun loadWallpapers(group: String) {
        launch {
            launchCoroutine(this@WallpaperViewModel, {
                // Two cells share the screen width less pxToDp(30f); for example, a width of 360
                // with 30 taken off gives cells 165 wide.
                val width = (DialogWindowSize.screenWidth() - pxToDp(30f)) / 2
                // The height is 16/9 of the width, so a width of 165 gives about 293.
                val height = width * 16 / 9
                val items = ArrayList<Any>()
                repository.getWallpaperDataFromNet().imgArr.filter { it.type == group }
                    .sortedWith(ImageSortComparator()).forEachIndexed { index, detail ->
                        items.add(FaceInfo(detail.typeSort, detail.imgSort, detail.url, detail.preUrl, detail.fileType, detail.name,
                            detail.imgUseCount, detail.imgLikeCount, width, height, false))
                        // Indexes 3, 7, 11 and so on are every fourth wallpaper, so a slot follows
                        // each of them; fewer than four wallpapers means no slot.
                        if (index % 4 == 3) items.add(IntPair(width, height))
                    }
                wallpapers.value = items
            })
        }
    }
}
