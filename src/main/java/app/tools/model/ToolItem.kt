/*
 * A tool entry that is an UpdateInfo carrying a numeric type code, plus an enabled flag. Its title
 * and description are chosen by that code from decoded text. Each getter checks the code against
 * its own set of branches and returns an empty string when none match.
 */
package app.tools.model

import android.annotation.SuppressLint
import app.mireria.model.UpdateInfo
import app.support.strings.StringTable
import strings.codec.StringCodec

/**
 * 工具箱列表项目
 */
@SuppressLint("ParcelCreator")
class ToolItem @JvmOverloads constructor(
    type: Int, time: Long = 0, autoRenew: Boolean = false, checked: Boolean = false
) : UpdateInfo(type, time, autoRenew, checked) {

    /**
     * Not set by the constructor, so every new item starts disabled.
     */
    var enabled = false

    /**
     * The branches are independent equality tests on the inherited type, so their order does not
     * change the result.
     */
    fun getTitle(): CharSequence {
        return when {
            type == 111 -> StringCodec.decode(byteArrayOf(), 11)
            type == 411 -> StringCodec.decode(byteArrayOf(), 96)
            type == 511 -> StringTable.decode(byteArrayOf(), 122)
            type == 711 -> StringTable.decode(byteArrayOf(), 209)
            type == 211 -> StringCodec.decode(byteArrayOf(), 100)
            type == 611 -> StringTable.decode(byteArrayOf(), 72)
            type == 311 -> StringCodec.decode(byteArrayOf(), 175)
            else -> ""
        }
    }

    /**
     * Checks its own list of codes, separate from getTitle's. A code missing here yields an empty
     * description even if it has a title.
     */
    fun getDescription(): CharSequence {
        return when {
            type == 611 -> StringCodec.decode(byteArrayOf(), 227)
            type == 411 -> StringCodec.decode(byteArrayOf(), 247)
            type == 711 -> StringTable.decode(byteArrayOf(), 246)
            type == 811 -> StringCodec.decode(byteArrayOf(), 152)
            type == 211 -> StringTable.decode(byteArrayOf(), 135)
            type == 511 -> StringTable.decode(byteArrayOf(), 59)
            type == 311 -> StringTable.decode(byteArrayOf(), 117)
            type == 111 -> StringTable.decode(byteArrayOf(), 228)
            else -> ""
        }
    }

}
