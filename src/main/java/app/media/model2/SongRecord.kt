/*
 * Song entry whose id, name and timestamp are fixed and whose author, label and artwork Uri can be
 * edited.
 */
package app.media.model2

import android.net.Uri

data class SongRecord(
    val id: Long = 0,
    val name: String = "",
    val timestamp: Long = 0,
    var author: String = "",
    var label: String = "",
    var artwork: Uri? = null
)
