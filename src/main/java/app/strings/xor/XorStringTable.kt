package app.strings.xor

import kotlin.experimental.xor

/**
 * Each decodeConstantNN builds a fresh array on every call, because unscramble changes it in place
 * and a shared array would be unscrambled twice.
 */
object XorStringTable {

    fun decodeConstant01(): String {
        val cipher = byteArrayOf(-4, -93, -49, -96, -61, -88, -9, -124, -25, -107, -16, -107, -5, -92, -62, -93, -54, -90)
        unscramble(cipher, 190)
        // Bytes that are not valid UTF-8 become replacement characters here instead of raising an
        // error.
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant02(): String {
        val cipher = byteArrayOf(96, 14, 106, 24, 119, 30, 122, 84, 61, 83, 39, 66, 44, 88, 118, 23, 116, 0, 105, 6, 104, 70, 5, 73, 6, 85, 16, 79, 28, 69, 22, 66, 7, 74, 21, 81, 24, 89, 21, 90, 29, 78)
        unscramble(cipher, 1)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant03(): String {
        val cipher = byteArrayOf(-61, -84, -63, -92, -124, -9, -125, -6, -106, -13, -45, -70, -55, -23, -116, -31, -111, -27, -100)
        unscramble(cipher, 171)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant04(): String {
        val cipher = byteArrayOf(-98, -15, -100, -7, -61, -80, -40, -73, -64, -6, -103, -10, -125, -19, -103)
        unscramble(cipher, 246)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant05(): String {
        val cipher = byteArrayOf(-54, -92, -56, -89, -60, -81, -107, -26, -114, -31, -106, -84, -49)
        unscramble(cipher, 191)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant06(): String {
        val cipher = byteArrayOf(65, 55, 91, 40, 77, 46)
        unscramble(cipher, 32)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant07(): String {
        val cipher = byteArrayOf(123, 21, 121, 22, 117, 30)
        unscramble(cipher, 14)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant08(): String {
        val cipher = byteArrayOf(-20, -125, -32, -117, -79, -62, -86, -59, -78, -120, -21, -124, -15, -97, -21)
        unscramble(cipher, 128)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant09(): String {
        val cipher = byteArrayOf(94, 54, 83, 48, 91, 50, 92, 59, 27, 126, 68)
        unscramble(cipher, 61)
        return String(cipher, Charsets.UTF_8)
    }

    // Undoes the chained XOR in place: every byte is XORed with its predecessor, the first one with the key.
    fun unscramble(data: ByteArray, key: Int): ByteArray {
        // The loop runs from the end down so each byte is XORed with its predecessor while that
        // predecessor still holds its scrambled value. Running forward would use bytes that were
        // already restored. For example, [3, 5] with key 1 gives [2, 6].
        for (i in data.size - 1 downTo 1) {
            data[i] = (data[i] xor data[i - 1])
        }
        // Only the low 8 bits of key count, so 190 acts as the byte -66 and 256 would act as 0. An
        // empty array throws here, because the loop does nothing and index 0 does not exist.
        data[0] = (data[0] xor key.toByte())
        // The same array is returned after being changed, and callers ignore the return value.
        return data
    }

    fun decodeConstant10(): String {
        val cipher = byteArrayOf(-55, -116, -33)
        unscramble(cipher, 136)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant11(): String {
        val cipher = byteArrayOf(30, 65, 49, 94, 46, 91, 43, 116, 7, 115, 18, 96, 20, 113, 21)
        unscramble(cipher, 92)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant12(): String {
        val cipher = byteArrayOf(118, 4, 125, 46, 70, 41, 94, 11, 101, 9, 102, 5, 110, 47, 75, 107, 14, 124, 14, 97, 19, 63, 31, 108, 24, 97, 13, 104)
        unscramble(cipher, 2)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant13(): String {
        val cipher = byteArrayOf(-51, -110, -25, -119, -27, -118, -23, -126, -35, -69, -38, -77, -33)
        unscramble(cipher, 143)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant14(): String {
        val cipher = byteArrayOf(4, 114, 30, 103, 18, 124)
        unscramble(cipher, 101)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant15(): String {
        val cipher = byteArrayOf(-27, -117, -17, -99, -14, -101, -1, -47, -72, -42, -94, -57, -87, -35, -13, -110, -15, -123, -20, -125, -19, -61, -112, -45, -127, -60, -127, -49, -112, -33, -111)
        unscramble(cipher, 132)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant16(): String {
        val cipher = byteArrayOf(-107, -54, -70, -43, -91, -48, -96, -1, -116, -8, -103, -21, -97)
        unscramble(cipher, 215)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant17(): String {
        val cipher = byteArrayOf(-88, 34, -126, 106, -41, 106, -113, 43, -102, 114, -58, 99, -116, 48, -68, 84, -5, 76, -85, 3, -114, 107, -5, 117, -112, 22, -101, 115, -36, 73)
        unscramble(cipher, 77)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant18(): String {
        val cipher = byteArrayOf(-33, -77, -36, -65, -44, -106, -17, -67, -114)
        unscramble(cipher, 189)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant19(): String {
        val cipher = byteArrayOf(56, 103, 23, 120, 8, 125, 13, 82, 39, 84, 49, 110, 13, 97, 8, 107, 0)
        unscramble(cipher, 122)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant20(): String {
        val cipher = byteArrayOf(-12, -104, -9, -108, -1, -67, -60, -106)
        unscramble(cipher, 150)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant21(): String {
        val cipher = byteArrayOf(76, 34, 70, 52, 91, 50, 86, 120, 17, 127, 11, 110, 0, 116, 90, 59, 88, 44, 69, 42, 68, 106, 57, 122, 40, 109, 40, 102, 57, 118, 48, 118)
        unscramble(cipher, 45)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant22(): String {
        val cipher = byteArrayOf(-50, -69, -33, -1, -106, -27, -59, -86, -60)
        unscramble(cipher, 175)
        return String(cipher, Charsets.UTF_8)
    }

    fun decodeConstant23(): String {
        val cipher = byteArrayOf(2, 110, 1, 98, 9, 75, 50, 96, 82)
        unscramble(cipher, 96)
        return String(cipher, Charsets.UTF_8)
    }

}
