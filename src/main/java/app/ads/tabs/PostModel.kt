package app.ads.tabs

import app.core.util.text.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import oOOOOoo0.o0o0Oo.ooOoOO00.o0oOOoOO.O0OoO0o
import text.cipher.StringCipher

open class PostModel {
    @O0OoO0o("c")
    var category: String? = ""

    @O0OoO0o("display")
    var displayName: String = ""

    @O0OoO0o("cmt_num")
    var commentCount: String = ""

    @O0OoO0o("i")
    var tagText: String = ""

    @O0OoO0o("p")
    var timestamp: String = ""

    @O0OoO0o("t")
    var title: String = ""

    @O0OoO0o("u")
    var url: String = ""

    @O0OoO0o("f")
    var author: String = ""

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
