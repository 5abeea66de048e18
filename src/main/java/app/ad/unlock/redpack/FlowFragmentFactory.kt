/*
 * Builds the red-pack unlock fragment for a flow page and sets how the launcher shows it.
 * createFragment decodes both ad slot strings and derives a flow path from the page spec. It sends
 * primary statuses to a PathStatusConsumer for that path and secondary ones to StatusReporter.
 */
package app.ad.unlock.redpack

import androidx.fragment.app.Fragment

import app.ads.config.NewsConfig
import app.flow.page.factory.PageCreator
import app.flow.page.factory.PageFactory
import app.launcher.ScreenLauncher
import app.player.callback.Action
import app.ui.window.WindowSize

internal class FlowFragmentFactory(private val config: PageFactory.PageSpec) : PageCreator {

    override fun createFragment(also: NewsConfig.NewsChannel, builder: Action): Fragment {
        val topAdSlot = decodeChained(byteArrayOf(), 9, 239)
        val flowPath = config.toFlowPath()
        return UnlockRedPackFragment.newInstance(
            topAdSlot = topAdSlot,
            bottomAdSlot = decodeChained(byteArrayOf(), 8, 22),
            onPrimaryStatus = PathStatusConsumer(flowPath),
            onSecondaryStatus = StatusReporter,
        )
    }

    override fun bindPage(launcher: ScreenLauncher) {
        launcher.apply {
            requestCode = 17
            setDimensions(WindowSize.MATCH_PARENT, WindowSize.MATCH_PARENT, WindowSize.MATCH_PARENT, WindowSize.MATCH_PARENT)
            isResultEnabled = true
        }
    }

    private companion object {
        init {
            val bytes = byteArrayOf()
            decodeChained(bytes, bytes.size - 1, 143)
        }
    }
}

// Reverses the chained XOR encoding: bytes from lastIndex down to 1 are XORed with their predecessor,
// the first byte with the key.
internal fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Runs downward so each byte is XORed with its predecessor while that predecessor is still
    // encoded. For bytes [5, 6] with lastIndex 1 and key 3, byte 1 becomes 6 xor 5 = 3, then byte
    // 0 becomes 5 xor 3 = 6.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
