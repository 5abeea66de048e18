package app.dao.impl

import android.graphics.drawable.Drawable

/** An installable package file found on the storage. */
data class PageInfo(
    val title: String,
    val packageName: String,
    val path: String,
    val lastModified: Long,
    val thumbnail: Drawable?,
    val fileSize: Long,
    val summary: String,
)
