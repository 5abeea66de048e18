/*
 * Declares a member-free interface whose companion initializer calls the decoder twice and
 * discards the results.
 */
package app.deeplink2

import strings.decoder.StringDecoder

interface Registry {
    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 76)
            StringDecoder.decodeString(byteArrayOf(), 110)
        }
    }
}
