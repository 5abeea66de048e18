package app.ui.popup.tasks

import java.util.concurrent.atomic.AtomicBoolean
import codec.strings.TextDecoder

class PopupState {
    @JvmField
    val shown = AtomicBoolean(false)

    companion object {
        @JvmField
        val FACTORY = lazy { PopupState() }

        init {
            // decodes a string at class load; the result is not used
            TextDecoder.decode(byteArrayOf(), 83)
        }
    }
}
