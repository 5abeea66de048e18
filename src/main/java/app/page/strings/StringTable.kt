package app.page.strings

import core.codec.StringDecoder

class StringTable {
    companion object {
        // Decoded once when the class is first loaded; the result is not kept
        init {
            StringDecoder.decodeString(byteArrayOf(), 196)
        }
    }
}
