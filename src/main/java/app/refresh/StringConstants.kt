/*
 * Holds three string keys built once when the class loads. RefreshGate uses them to read and write
 * its persisted verdict, interval and flag in ConfigStore.
 */
package app.refresh

import java.nio.charset.Charset
import base.text.TextCharsets
import guard.strings.codec.StringDecoder
import lib.strings.StringCodec

internal object StringConstants {
    @JvmField
    val prefix: String

    init {
        // Each byte is XOR-chained with the one before it; this first value is decoded and dropped
        val droppedBytes = byteArrayOf()
        for (i in droppedBytes.size - 1 downTo 1) {
            droppedBytes[i] = (droppedBytes[i].toInt() xor droppedBytes[i - 1].toInt()).toByte()
        }
        droppedBytes[0] = (131 xor droppedBytes[0].toInt()).toByte()
        val charset: Charset = TextCharsets.DEFAULT
        String(droppedBytes, charset)

        val bytes = byteArrayOf()
        // Runs from the last byte down, so each byte is combined with its neighbour before that
        // neighbour changes.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (86 xor bytes[0].toInt()).toByte()
        prefix = String(bytes, charset)
    }

    /**
     * Initializers run in textual order, after the init block has already set prefix.
     */
    @JvmField
    val timeKey: String = StringCodec.decode(byteArrayOf(), 192)

    @JvmField
    val flagKey: String = StringDecoder.decode(byteArrayOf(), 57)
}
