/*
 * Mutable track metadata with an optional lyrics Item and Uri, plus a selection flag kept outside
 * the constructor.
 */
package app.media.model2

import android.net.Uri
import app.media.video.model.Item

data class TrackInfo(
    var title: String = "",
    var trackNumber: Int = 0,
    var discNumber: Int = 0,
    var artist: String = "",
    var album: String = "",
    var duration: Long = 0,
    var size: Long = 0,
    var mimeType: String = "",
    var lyrics: Item? = null,
    var sortIndex: Int = -1,
    var uri: Uri? = null,
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false

    /**
     * Both path getters return album unchanged.
     */
    val filePath: String
        get() = album

    val file: String?
        get() = album

    // Lists only the descriptive fields; duration, lyrics, sortIndex and uri are left out.
    override fun toString(): String {
        return "TrackInfo(title=" + title + ", trackNumber=" + trackNumber + ", discNumber=" + discNumber +
            ", artist=" + artist + ", album=" + album + ", size=" + size + ", mimeType=" + mimeType
    }
}
