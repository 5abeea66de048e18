package app.storage.strings

import app.security.text.codec.decoder.StringDecoder
import guard.strings.StringCipher

object StringTable {

    // Runs the string decoders once when the object is loaded; the results are not kept.
    init {
        StringCipher.decode(byteArrayOf(), 236)
        StringCipher.decode(byteArrayOf(), 198)
        StringDecoder.decode(byteArrayOf(), 121)
        StringCipher.decode(byteArrayOf(), 76)
        StringDecoder.decode(byteArrayOf(), 187)
        StringCipher.decode(byteArrayOf(), 39)
        StringDecoder.decode(byteArrayOf(), 159)
        StringCipher.decode(byteArrayOf(), 77)
        StringCipher.decode(byteArrayOf(), 168)
        StringCipher.decode(byteArrayOf(), 125)
        StringDecoder.decode(byteArrayOf(), 6)
        StringCipher.decode(byteArrayOf(), 145)
        StringCipher.decode(byteArrayOf(), 141)
        StringDecoder.decode(byteArrayOf(), 189)
        StringDecoder.decode(byteArrayOf(), 83)
        StringCipher.decode(byteArrayOf(), 114)
        StringDecoder.decode(byteArrayOf(), 109)
        StringCipher.decode(byteArrayOf(), 120)
        StringDecoder.decode(byteArrayOf(), 86)
        StringCipher.decode(byteArrayOf(), 89)
        StringDecoder.decode(byteArrayOf(), 175)
        StringDecoder.decode(byteArrayOf(), 140)
        StringCipher.decode(byteArrayOf(), 152)
        StringCipher.decode(byteArrayOf(), 117)
        StringCipher.decode(byteArrayOf(), 19)
        StringDecoder.decode(byteArrayOf(), 15)
        StringCipher.decode(byteArrayOf(), 133)
        StringCipher.decode(byteArrayOf(), 64)
        StringDecoder.decode(byteArrayOf(), 118)
    }
}
