/*
 * Builds display rows for one image type. It groups the images by type and sorts the chosen group
 * with ModelIndexComparator. Each image becomes a DeviceInfo sized for a two-column grid. The
 * finished list is then posted through results, and each call replaces the whole list.
 */
package app.camera.result.vm

import app.download.cache.LogUtils
import app.model.ImageItem
import app.model.ImageList
import app.device.parcel.DeviceInfo
import app.base.event.GoldController
import app.ui.util.DisplayUtils
import app.text.decode.codec.impl.StringDecoder
import app.text.helpers.StringHelpers
import app.ui.kit.core.display.util.ScreenUtils
import kotlin.math.absoluteValue
import androidx.lifecycle.MutableLiveData

class CameraResultListViewModel : GoldController() {

    /**
     * Filled with postValue, so filterResultsByType may run off the main thread.
     */
    val results = MutableLiveData<List<DeviceInfo>>()

    fun filterResultsByType(resultData: ImageList, type: String) {
        val deviceInfoList = mutableListOf<DeviceInfo>()
        val modelByTypeMap = resultData.images.groupBy { it.type }
        // item width for two columns, height keeps a 3:4 ratio
        val w: Int =
            (ScreenUtils.getScreenWidth() - DisplayUtils.pxToDp(30F)) / 2
        // Integer division truncates; for example, w = 171 gives h = 684 / 3 = 228.
        val h = w * 4 / 3
        LogUtils.logger.d(StringDecoder.decode(byteArrayOf(), 110) + ScreenUtils.getScreenWidth().absoluteValue + StringDecoder.decode(byteArrayOf(), 199) + w)
        // A type with no images yields null here, so nothing is added and an empty list is still
        // posted.
        modelByTypeMap[type]?.sortedWith(ModelIndexComparator())?.forEach { modelItem ->
            val deviceInfo = DeviceInfo(
                modelItem.typeSort,
                modelItem.imgSort, modelItem.url, modelItem.name,
                StringHelpers.appendDecoded(byteArrayOf(), 235, StringBuilder().append(modelItem.imgUseCount)),
                modelItem.imgLikeCount, w, h
            )
            deviceInfoList.add(deviceInfo)
        }
        results.postValue(deviceInfoList)
    }

    class ModelIndexComparator : Comparator<ImageItem> {
        override fun compare(a: ImageItem, b: ImageItem): Int {
            // Orders ascending by imgSort converted to Int, so 2 comes before 10.
            return compareValues(a.imgSort.toInt(), b.imgSort.toInt())
        }
    }
}
