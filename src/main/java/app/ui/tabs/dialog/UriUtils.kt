/*
 * Builds file Uris and cuts strings at a marker.
 */
package app.ui.tabs.dialog

import android.net.Uri
import android.os.Build
import java.io.File
import androidx.core.content.FileProvider
import app.core.base.framework.inject.holder.ComponentRegistry
import support.text.StringDecoder

object UriUtils {
    
    fun getFileUri(file: File): Uri {
        // From API 24 files go through FileProvider as content URIs; older versions get a plain
        // file URI.
        return if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(ComponentRegistry.baseAppComponent.context(), StringDecoder.decodeString(byteArrayOf(), 254), file)
        } else {
            Uri.fromFile(file)
        }
    }
    
    fun substringAfterMarker(value: String): String {
        val markerIndex = value.indexOf(StringDecoder.decodeString(byteArrayOf(), 120))
        // The result keeps the marker itself; no marker yields an empty string.
        return if (markerIndex >= 0) value.substring(markerIndex) else ""
    }
}
