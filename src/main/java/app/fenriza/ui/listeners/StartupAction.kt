/*
 * Runs one startup step by logging an event through EventDispatcher and then calling
 * ShareManager.shareTo with a string from TextDecoder.
 */
package app.fenriza.ui.listeners

import app.camera.face.compress.ShareManager
import app.proxy.startup.EventDispatcher
import app.strings.StringDecoder
import com.app.common.text.codec.TextDecoder

object StartupAction : () -> Unit {
    override fun invoke() {
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 223))
        ShareManager.shareTo(TextDecoder.decode(byteArrayOf(), 236))
    }
}
