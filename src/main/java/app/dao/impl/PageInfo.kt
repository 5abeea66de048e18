package app.dao.impl

import android.graphics.drawable.Drawable

/** One APK file found on the storage: its app label, package, path, time, icon, size and size text. */
data class PageInfo(
    val title: String,
    val packageName: String,
    val path: String,
    val lastModified: Long,
    val thumbnail: Drawable?,
    val fileSize: Long,
    val summary: String
)
