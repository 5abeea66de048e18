/*
 * Holds one window message that Gson maps from JSON through the SerializedName keys, plus two
 * decoded category constants. Text and icon fields are nullable vars with non-null read-only
 * views, so a JSON null reads back as an empty string or as a decoded default.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import com.stringguard.codec.text.bytes.ByteStringDecoder
import java.io.Serializable
import textguard.codec.StringDecoder

class WinMsg : Serializable {
    companion object {
        val CATE_UNLOCK = byteArrayOf().let { bytes ->
            // 每个字节与前一个字节异或还原, 首字节与 14 异或
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (14 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val CATE_HOME = ByteStringDecoder.decode(byteArrayOf(), 32)
    }

    //消息ID
    @SerializedName("msgId")
    var id: String = ""

    //埋点标记
    @SerializedName("msgType")
    var cateType: String = ""

    //图片标
    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String
        get() = _icon1Uri ?: ""

    //文本1标题
    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String
        get() = _text1 ?: ""

    //图片标2
    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String
        get() = _icon2Uri ?: ""

    //文本2标题
    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String
        get() = _text2 ?: ""

    //按钮文本
    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String
        get() = _btnText1 ?: ""

    // 控制进度百分比
    @SerializedName("per")
    var percent : String = StringDecoder.decode(byteArrayOf(), 64)

    //当前状态文本
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null

    val cleaningText: String
        get() = _cleaningText ?: ByteStringDecoder.decode(byteArrayOf(), 244)

    //清理完毕后文本1
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String
        get() = _cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 118)
}
