/*
 * Turns an ImageListResponse into the item list for one group type and publishes it to the
 * fragment's view model. Images are grouped by type, and only the group matching groupType is
 * kept. That group is sorted with ImageSortComparator and mapped to FaceInfo entries sized to half
 * the screen width. An IntPair of the same size is inserted after each fourth entry.
 */
package app.wallpaper.detail.pager

import androidx.lifecycle.Observer
import app.base.common.ui.util.screen.DialogWindowSize
import app.common.strings.codec.impl.StringDecoder
import app.common.text.codec.TextDecoder
import app.device.parcel.FaceInfo
import app.wallpaper.adapter.IntPair
import app.download.cache.LogUtils
import app.model.ImageListResponse
import app.wallpaper.module.ui.viewmodel.ImageSortComparator
import app.wallpaper.module.util.display.pxToDp
import kotlin.math.absoluteValue

internal class WallpaperGroupObserver<T>(
    @JvmField val fragment: WallpaperListFragment,
    @JvmField val groupType: String
) : Observer<T> {

    override fun onChanged(value: T) {
        val response = value as ImageListResponse
        val viewModel = fragment.viewModel

        val itemList = arrayListOf<Any>()
        val groups = response.imgArr.groupBy {
            it.type
        }
        // Two columns: screen width minus pxToDp(30f), halved; for example a width of 360 with
        // pxToDp(30f) giving 30 yields 165.
        val width = (DialogWindowSize.screenWidth() - pxToDp(30f)) / 2
        // Keeps a 9:16 portrait ratio, so a width of 165 gives a height of about 293.
        val height = width * 16 / 9
        LogUtils.logger.i(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 129) + DialogWindowSize.screenWidth().absoluteValue + StringDecoder.decode(byteArrayOf(), 91) + width)

        LogUtils.logger.i(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 167) + groupType)

        // With no images of groupType, the list stays empty and that empty list is still
        // published, replacing earlier items.
        val group = groups[groupType]
        if (group != null) {
            var count = 0
            for (it in group.sortedWith(ImageSortComparator())) {
                val itemData = FaceInfo(
                        it.typeSort,
                        it.imgSort,
                        it.url,
                        it.preUrl,
                        it.fileType,
                        it.name,
                        TextDecoder.appendDecoded(byteArrayOf(), 247, StringBuilder().append(it.imgUseCount)),
                        it.imgLikeCount,
                        width,
                        height,
                        false
                )
                itemList.add(itemData)
                // An extra item follows every fourth wallpaper
                if (++count == 4) {
                    itemList.add(IntPair(width, height))
                    // Resetting places the extra item after the 4th, 8th, 12th wallpaper and so
                    // on, so ten wallpapers yield twelve items.
                    count = 0
                }
            }
        }
        // The whole list is replaced on each response rather than merged with the previous one.
        viewModel.groupItemList.value = itemList
    }
}
