/*
 * Holds a navigation target's mutable fields, with identity based only on key, so two targets with
 * the same key are equal and hash alike even if every other field differs. toString builds its
 * text by appending each field after a decoded label.
 */
package app.storage.permission

import android.net.Uri
import java.util.Objects
import app.text.helpers.StringHelpers
import app.text.cipher.core.impl.StringDecoder
import strings.codec.StringCodec

class NavigationTarget(
    var title: String? = null,
    var offset: Long = 0,
    var length: Long = 0,
    var key: String? = null,
    var path: String? = null,
    var uri: Uri? = null,
    var token: String? = null,
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as NavigationTarget
        // Two targets whose keys are both null also compare equal.
        return key == that.key
    }

    override fun hashCode(): Int {
        return Objects.hash(key)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringCodec.decode(byteArrayOf(), 193)).append(title)
        sb.append(StringCodec.decode(byteArrayOf(), 21)).append(offset)
        sb.append(StringDecoder.decode(byteArrayOf(), 75)).append(length)
        sb.append(StringCodec.decode(byteArrayOf(), 36)).append(key)
        sb.append(StringCodec.decode(byteArrayOf(), 76)).append(path)
        sb.append(StringDecoder.decode(byteArrayOf(), 6)).append(uri)
        sb.append(StringCodec.decode(byteArrayOf(), 184)).append(token)
        // The builder is passed to StringHelpers.appendDecoded, and its return value becomes the
        // result.
        return StringHelpers.appendDecoded(byteArrayOf(106), 67, sb)
    }
}
