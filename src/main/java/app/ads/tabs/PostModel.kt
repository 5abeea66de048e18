/*
 * Gson model of a post that uses short JSON keys. The transient tags and dateText fields keep
 * their defaults until formatDate derives them from tagText and timestamp.
 */
package app.ads.tabs

import app.core.util.text.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import com.google.gson.annotations.SerializedName
import text.cipher.StringCipher

open class PostModel {
    @SerializedName("c")
    var category: String? = ""

    @SerializedName("display")
    var displayName: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    @SerializedName("i")
    var tagText: String = ""

    @SerializedName("p")
    var timestamp: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("f")
    var author: String = ""

    /**
     * Not serialized, and stays null until formatDate gets a non-empty split.
     */
    @Transient
    var tags: List<String>? = null

    @Transient
    var dateText: String = ""

    fun formatDate() {
        // tags are only replaced when the split yields something
        if (!tagText.isNullOrEmpty()) {
            val list = tagText.split(*charArrayOf())
            if (list.isNotEmpty()) {
                tags = list
            }
        }

        // The timestamp is read as seconds and scaled to milliseconds, so "90" becomes
        // Date(90000). A non-numeric value returns early and leaves dateText as it was.
        dateText = timestamp.toLongOrNull()?.let { sec ->
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 215)).format(Date(sec * 1000L))
        } ?: return
    }

    companion object {
        // decoder calls made when the class is loaded
        init {
            StringCipher.decode(byteArrayOf(), 85)
            StringDecoder.decode(byteArrayOf(), 149)
            StringDecoder.decode(byteArrayOf(), 145)
            StringCipher.decode(byteArrayOf(), 18)
        }
    }
}
