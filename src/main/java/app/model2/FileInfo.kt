/*
 * Holds a file's metadata; size is read from disk and cached time is looked up by UUID on every
 * access.
 */
package app.model2

import android.graphics.drawable.Drawable
import android.text.TextUtils
import java.io.File
import app.common.util.getApplicationContext

data class FileInfo(val UUID: String,
    val title: String,
    val icon: Drawable,
    val mime: String,
    val createdTime: Long,
    val modifiedTime: Long,
    val verifiedTime: Long,
    val path: String,
    val encrypted: Boolean,
    val providerVersion: String?
) {
    init {
        // Parsed only for validation; the result is not kept.
        java.util.UUID.fromString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 219))
    }

    val size: Long
        get() = if (TextUtils.isEmpty(path)) 0 else File(path).length()

    val cachedTime: Long?
        get() = CacheTimes.getTime(getApplicationContext(), UUID)

    /**
     * The UUID field is not included.
     */
    override fun toString(): String =
        "$title\n$icon\n$mime\n$createdTime\n$modifiedTime\n$verifiedTime\n$path$encrypted\n$providerVersion"
}
