/*
 * Bundles an Item, a Context and an optional status callback, keeping the Item only as Any.
 */
package app.gallery.recycle.job

import android.content.Context
import app.media.video.model.Item
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RemoveRequest(environment : Item, val context: Context, val callback: ((RemoveStatus) -> Unit)?) {
    val environment: Any = environment
}
