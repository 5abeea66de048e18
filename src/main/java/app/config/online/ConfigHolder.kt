package app.config.online

import app.core.strings.StringDecoder
import shield.strings.StringCipher

class ConfigHolder {
    companion object {
        @JvmField
        val instance: ConfigHolder? = null

        // runs both decoders once when the class is loaded; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 87)
            StringCipher.decodeString(byteArrayOf(), 201)
        }
    }
}
