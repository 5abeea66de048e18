/*
 * Exposes an always-null INSTANCE field; loading the companion runs one decode call.
 */
package app.ui.common

import app.text.decoder.StringDecoder

class PhraseViewModel {
    companion object {
        @JvmField
        val INSTANCE: PhraseViewModel? = null

        init {
            StringDecoder.decode(byteArrayOf(), 219)
        }
    }
}
