/*
 * Sends the item's uri and MIME type in an ACTION_VIEW intent; when the uri is null, nothing
 * starts.
 */
package app.gallery.clean.ui

import android.content.Intent
import app.common.util.getApplicationContext
import app.media.model2.TrackInfo

/** A thumbnail of the media grid was tapped: the picture or video opens in a viewer. */
object MediaItemCallback : (TrackInfo) -> Unit {
    override fun invoke(item: TrackInfo) {
        val uri = item.uri ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, item.mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        getApplicationContext().startActivity(intent)
    }
}
