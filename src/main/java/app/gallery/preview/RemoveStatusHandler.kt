/*
 * Reacts to a removal status for one item: status 0 starts background removal if the item is still
 * in removingItems, status 1 stores a refresh callback in pendingRefresh, and any other status is
 * ignored.
 */
package app.gallery.preview

import app.files.util.ScopeHelper
import app.media.video.model.Item
import app.ui.text.GalleryActivity
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/**
 * 媒体移除状态回调处理器。
 */
class RemoveStatusHandler(
    val gallery: GalleryActivity,
    val item: Item
) : (RemoveStatus) -> Unit {

    override fun invoke(status: RemoveStatus) {
        // Branches on ordinal, so reordering the RemoveStatus constants changes which case runs.
        when (status.ordinal) {
            0 -> {
                if (gallery.removingItems.contains(item)) {
                    // 该项仍在移除列表中时启动后台任务
                    ScopeHelper.launch(app.gallery.preview.RemovePhotosCoroutine(gallery, item)::remove)
                }
            }
            1 -> {
                gallery.pendingRefresh = app.gallery.preview.RefreshLambda(this)
            }
            else -> Unit
        }
    }
}
