package app.network.progress

import app.text.helpers.StringHelpers
import util.text.StringCodec

class ProgressStrings {
    companion object {
        @JvmField
        val instance: ProgressStrings? = null

        // Decodes strings when the class is loaded; the results are not kept.
        init {
            StringHelpers.decode(byteArrayOf(), 9)
            StringCodec.decode(byteArrayOf(), 137)
        }
    }
}
