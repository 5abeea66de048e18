/*
 * Holds one media entry's path, title, type, artist and URL, with identity tied to path alone:
 * equals and hashCode both ignore the other four fields, so items sharing a path replace each
 * other as set members or map keys.
 */
package app.media.video.model

import android.text.TextUtils
import app.core.strings.codec.internal.StringDecoder
import app.core.text.util.DecodingBuilder
import shield.strings.StringTable

class MediaItem2(
    var path: String = "",
    var title: String = "",
    var mediaType: Int = 0,
    var artist: String = "",
    var url: String = "",
) {
    /**
     * The prefix match is case-sensitive because ignoreCase is false.
     */
    val isRemote: Boolean
        get() = url.startsWith(StringTable.decode(byteArrayOf(), 92), false)

    // Two items are equal when their paths match.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is MediaItem2) {
            return false
        }
        // A null or non-MediaItem2 argument was rejected above, so only the two paths are
        // compared.
        return TextUtils.equals(other.path, path)
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decodeString(byteArrayOf(), 114))
        sb.append(path)
        sb.append(StringTable.decode(byteArrayOf(), 79))
        sb.append(title)
        sb.append(StringDecoder.decodeString(byteArrayOf(), 196))
        sb.append(mediaType)
        sb.append(StringDecoder.decodeString(byteArrayOf(), 182))
        sb.append(artist)
        sb.append(StringDecoder.decodeString(byteArrayOf(), 238))
        sb.append(url)
        return DecodingBuilder.finish(byteArrayOf(102), 79, sb)
    }
}
