/*
 * Logs a fixed message, then reports the received throwable with a second message. Both texts are
 * rebuilt from byte arrays each time a throwable arrives.
 */
package app.ads.tabs

import app.events.Config
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val firstHandle = Config.createHandle()
        // embedded strings are XOR-chained and decoded in place
        val firstBytes = byteArrayOf()
        var index = 24
        // The loop walks from the top index down, so each byte is XORed with its predecessor
        // before that predecessor changes. For example, stored [a, b, c] becomes [a, a^b, b^c]
        // before byte 0 is handled.
        while (index >= 1) {
            val previous = index - 1
            firstBytes[index] = (firstBytes[index].toInt() xor firstBytes[previous].toInt()).toByte()
            index = previous
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed constant instead.
        firstBytes[0] = (130.toByte().toInt() xor firstBytes[0].toInt()).toByte()
        firstHandle.log(String(firstBytes, Charsets.UTF_8))

        val secondHandle = Config.createHandle()
        val secondBytes = byteArrayOf()
        var position = 14
        while (position >= 1) {
            val previous = position - 1
            secondBytes[position] = (secondBytes[position].toInt() xor secondBytes[previous].toInt()).toByte()
            position = previous
        }
        secondBytes[0] = (6.toByte().toInt() xor secondBytes[0].toInt()).toByte()
        secondHandle.error(error, String(secondBytes, Charsets.UTF_8))
    }
}
