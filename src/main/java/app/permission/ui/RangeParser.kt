/*
 * Builds a NamePair for a file path by finding marker substrings in a text description. A null or
 * empty description gives state -1. Any other text gives state 0, and the text between two markers
 * is checked as a whole number. A second span is split into four floats, and only the second one
 * is stored, as offset after toScaledValue. Parse failures are logged and never change the state.
 */
package app.permission.ui

import android.util.Log
import app.common.utils.toScaledValue
import app.mireria.model.NamePair
import app.strings.builder.DecodingAppender
import app.strings.decoder.StringDecoder
import codec.text.TextDecoder

class RangeParser {
    companion object {
        init { StringDecoder.decode(byteArrayOf(),76) }
        @JvmStatic
        fun parseRange(filePath: String, contentInfo: String?): NamePair {
            val dataResult = NamePair(filePath, "")
            if (contentInfo.isNullOrEmpty()) {
                dataResult.state = -1
                return dataResult
            }
            dataResult.state = 0
            val startIndex = contentInfo.indexOf(
                StringDecoder.decode(byteArrayOf(),238), 0, true
            )
            // Adding 10 moves past the matched marker. A missing marker (-1) or one at index 0 is
            // left unchanged, so the check below fails.
            val widthStart = if (startIndex > 0) startIndex + 10 else startIndex
            val widthEnd = contentInfo.indexOf(
                StringDecoder.decode(byteArrayOf(),156), 0, true
            )
            // For example, a start marker at 5 and an end marker at 30 give widthStart 15 and the
            // substring from index 15 to 29.
            if (widthStart > 0 && widthEnd > 0 && widthStart < widthEnd) {
                val widthStr = contentInfo.substring(widthStart, widthEnd)
                Log.i(
                    StringDecoder.decode(byteArrayOf(),38),
                    TextDecoder.decodeString(byteArrayOf(),114) +widthStr
                )
                try {
                    // Only checks that the value is numeric; the parsed number is not kept.
                    widthStr.toInt()
                } catch (parseError: Exception) {
                    val tag = TextDecoder.decodeString(byteArrayOf(),210)
                    val message = StringBuilder()
                    DecodingAppender.appendDecoded(byteArrayOf(), 85, message, widthStr)
                    Log.e(
                        tag,
                        message.append(StringDecoder.decode(byteArrayOf(),237)).toString()
                    )
                }
            }
            // These searches are case-sensitive, unlike the width markers. The end marker is
            // searched for starting 8 characters past the start marker.
            val xStart = contentInfo.indexOf(
                StringDecoder.decode(byteArrayOf(),99), 0, false
            )
            val xEnd = contentInfo.indexOf(
                StringDecoder.decode(byteArrayOf(),51), xStart + 8, false
            )
            // A marker at index 0 is skipped because xStart must be above 0. For example, xStart
            // 12 and xEnd 40 give the substring from index 20 to 39.
            if (xStart > 0 && xEnd > 0) {
                val valueRange = contentInfo.substring(xStart + 8, xEnd)
                val valuesArray = valueRange.split(*arrayOf<String>())
                // Fewer than four parts or a part that is not a number throws, and the exception
                // is caught. Offset is set only if parts 0 and 1 both parse, because part 0 is
                // converted first.
                try {
                    valuesArray[0].toFloat().toScaledValue()
                    dataResult.offset = valuesArray[1].toFloat().toScaledValue()
                    valuesArray[2].toFloat().toScaledValue()
                    valuesArray[3].toFloat().toScaledValue()
                } catch (coordinateError: Exception) {
                    val tag = StringDecoder.decode(byteArrayOf(),150)
                    val message = StringBuilder()
                    DecodingAppender.appendDecoded(byteArrayOf(), 120, message, valueRange)
                    Log.e(
                        tag,
                        message.append(TextDecoder.decodeString(byteArrayOf(),182)).toString()
                    )
                }
            }
            return dataResult
        }
    }
}
