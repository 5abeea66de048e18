package app.core.strings.base64.decoder

import app.core.strings.base64.decoder.table.Base64DecodeTable
import cipher.runtime.StringCipher

object StringDecoder {

    /**
     * Decodes Base64-encoded ciphertext bytes, decrypts them with the given key
     * and returns the resulting string.
     *
     * @param src The Base64-encoded ciphertext
     * @param key The key passed to the decryption
     * @return The decrypted string
     * @throws IllegalArgumentException if the input is not valid Base64
     */
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String {
        // Decode the Base64-encoded bytes back into raw ciphertext bytes
        val length = src.size
        // This is an upper bound on the decoded size. Eight characters give 6 bytes, and six
        // unpadded characters give 4 bytes. Skipped characters and padding leave op below it, and
        // the array is trimmed further down.
        val capacity = length * 3 / 4
        var b64Decode = ByteArray(capacity)
        val decode = Base64DecodeTable.DECODE
        var p = 0
        // 0-3: characters of the current quantum, 4: after one '=', 5: after padding is complete
        var state = 0
        var value = 0
        var op = 0
        var succeeded = true
        decodeLoop@ while (p < length) {
            if (state == 0) {
                // Fast path: whole quanta of four valid characters
                while (p + 4 <= length) {
                    value = (decode[src[p].toInt() and 0xff] shl 18) or
                            (decode[src[p + 1].toInt() and 0xff] shl 12) or
                            (decode[src[p + 2].toInt() and 0xff] shl 6) or
                            decode[src[p + 3].toInt() and 0xff]
                    // A negative table entry keeps the sign bit set through the shifts and the
                    // ORs. Any skipped character or padding sign therefore falls back to the
                    // per-character state machine.
                    if (value < 0) break
                    b64Decode[op + 2] = value.toByte()
                    b64Decode[op + 1] = (value shr 8).toByte()
                    b64Decode[op] = (value shr 16).toByte()
                    op += 3
                    p += 4
                }
                // The fast path may have used up the whole input. Without this break, the read
                // below would go past the end.
                if (p >= length) break@decodeLoop
            }
            // -1 marks a skipped character, -2 marks padding
            val d = decode[src[p++].toInt() and 0xff]
            when (state) {
                0 -> if (d >= 0) {
                    value = d
                    state++
                } else if (d != -1) {
                    succeeded = false
                    break@decodeLoop
                }
                1 -> if (d >= 0) {
                    value = (value shl 6) or d
                    state++
                } else if (d != -1) {
                    succeeded = false
                    break@decodeLoop
                }
                2 -> if (d >= 0) {
                    value = (value shl 6) or d
                    state++
                } else if (d == -2) {
                    // Two characters hold 12 bits, which is one whole byte. For "QQ==", value is
                    // 16 shl 6 or 16, which is 1040, and 1040 shr 4 gives 65.
                    b64Decode[op++] = (value shr 4).toByte()
                    state = 4
                } else if (d != -1) {
                    succeeded = false
                    break@decodeLoop
                }
                3 -> if (d >= 0) {
                    value = (value shl 6) or d
                    b64Decode[op + 2] = value.toByte()
                    b64Decode[op + 1] = (value shr 8).toByte()
                    b64Decode[op] = (value shr 16).toByte()
                    op += 3
                    state = 0
                } else if (d == -2) {
                    // Three characters hold 18 bits, which is two bytes. The lowest 2 bits are
                    // dropped.
                    b64Decode[op + 1] = (value shr 2).toByte()
                    b64Decode[op] = (value shr 10).toByte()
                    op += 2
                    state = 5
                } else if (d != -1) {
                    succeeded = false
                    break@decodeLoop
                }
                4 -> if (d == -2) {
                    state++
                } else if (d != -1) {
                    succeeded = false
                    break@decodeLoop
                }
                // Once padding is complete, only skipped characters may follow.
                5 -> if (d != -1) {
                    succeeded = false
                    break@decodeLoop
                }
            }
        }
        if (succeeded) {
            // Flush a quantum that ended without padding
            when (state) {
                // One character alone (6 bits) cannot make a byte, and a single '=' needs a second
                // one.
                1, 4 -> succeeded = false
                // Input that ends without padding is accepted and flushed here in the same way as
                // padded input.
                2 -> b64Decode[op++] = (value shr 4).toByte()
                3 -> {
                    b64Decode[op++] = (value shr 10).toByte()
                    b64Decode[op++] = (value shr 2).toByte()
                }
            }
        }
        if (!succeeded) {
            throw IllegalArgumentException("bad base-64")
        }
        if (op != capacity) {
            // A copy is made only when fewer bytes than estimated were written.
            b64Decode = b64Decode.copyOf(op)
        }

        // Decrypt and return the string
        return StringCipher.decrypt(b64Decode, key)
    }

}
