/*
 * Describes one scene entry: a type code, a key that doubles as its title, a path, three URLs,
 * several text fields, and an optional category, footer, callback and flag. equals and hashCode
 * cover every constructor property in the same order. They leave out headerText and cleanSize, so
 * two items that differ only in those compare equal. toString writes each constructor property
 * after a label decoded at runtime.
 */
package app.mireria.model

import app.common.builder.support.BuilderStrings
import app.common.text.cipher.impl.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import shared.strings.StringDecryptor

class SceneItem(
    val type: Int,
    val key: String,
    val path: String,
    var iconUrl: String,
    var thumbUrl: String,
    var detailUrl: String,
    var subtitle: CharSequence,
    var description: CharSequence,
    var summary: String = "",
    var extras: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory? = SceneCategory.ALL,
    var footer: CharSequence? = null,
    var enabled: Boolean = false
) {
    /**
     * Computed from key on every read, so title never differs from key and takes no storage.
     */
    val title: CharSequence
        get() = key

    /** The report landing header's title part and the size (bytes) it reports; the network test sets them. */
    var headerText: CharSequence = ""
    /**
     * Like headerText, this value is mutable and stays out of equals, hashCode and toString, so
     * changing it never affects how the item compares or hashes.
     */
    var cleanSize: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SceneItem) {
            // extras is compared with the function object's own equals, which for lambdas is
            // identity. Two items built with separate but identical lambdas are therefore unequal.
            return type == other.type
                    && key == other.key
                    && path == other.path
                    && iconUrl == other.iconUrl
                    && thumbUrl == other.thumbUrl
                    && detailUrl == other.detailUrl
                    && subtitle == other.subtitle
                    && description == other.description
                    && summary == other.summary
                    && extras == other.extras
                    && timestamp == other.timestamp
                    && category == other.category
                    && footer == other.footer
                    && enabled == other.enabled
        }
        return false
    }

    /**
     * Mutable properties such as iconUrl take part in the hash. Changing one after the item has
     * been placed in a hashed set or map key therefore leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        var result = type
        // For example, type 2 and a key whose hash is h give 31 * 2 + h = 62 + h at this step.
        result = 31 * result + key.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + thumbUrl.hashCode()
        result = 31 * result + detailUrl.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + summary.hashCode()
        // Each nullable property adds 0 when it is null, matching equals, which treats two nulls
        // as equal.
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (footer?.hashCode() ?: 0)
        // enabled contributes 1 or 0, so items that differ only in this flag get hashes 1 apart.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt(byteArrayOf(), 144)).append(type)
            .append(StringDecryptor.decrypt(byteArrayOf(), 69)).append(key)
            .append(StringDecryptor.decrypt(byteArrayOf(), 94))
            .append(path).append(StringDecryptor.decrypt(byteArrayOf(), 8))
            .append(iconUrl)
            .append(TextDecoder.decode(byteArrayOf(), 56)).append(thumbUrl)
            .append(StringDecryptor.decrypt(byteArrayOf(), 101))
            .append(detailUrl)
            .append(TextDecoder.decode(byteArrayOf(), 49)).append(subtitle)
            .append(TextDecoder.decode(byteArrayOf(), 164)).append(description)
            .append(StringDecryptor.decrypt(byteArrayOf(), 176)).append(summary)
            .append(StringDecryptor.decrypt(byteArrayOf(), 227))
            .append(extras)
            .append(TextDecoder.decode(byteArrayOf(), 12))
            .append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 169))
            .append(category)
            .append(StringDecryptor.decrypt(byteArrayOf(), 1)).append(footer)
            .append(StringDecryptor.decrypt(byteArrayOf(), 56))
            .append(enabled)
        // The shared helper appends the closing text to the builder and returns the finished
        // string.
        return BuilderStrings.appendSuffixAndBuild(byteArrayOf(-45), 250, builder)
    }

}
