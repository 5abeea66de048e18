/*
 * Builds a page for the news channel held in a Ref, creates its fragment and shows it through a
 * ScreenLauncher tied to the application. The steps run in this order: page, fragment, bind,
 * launch. If the page or the fragment is null, an AdsException with code 14 or 15 ends the call.
 */
package app.api.service.report

import app.launcher.Constants
import app.launcher.ScreenLauncher
import app.ads.page.ChannelPageListener
import app.flow.page.factory.PageFactory
import app.ads.config.NewsConfig
import app.core.base.di.baseAppComponent
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

suspend fun loadFragmentAd(fragmentRef: Ref.ObjectRef<Any?>) {
    // The ref must hold a NewsConfig.NewsChannel, or this cast throws ClassCastException.
    val group = fragmentRef.element as NewsConfig.NewsChannel
    val action = Constants.ACTION
    val page = PageFactory.createPage(spec = PageFactory.PageSpec(group, action))
    if (page == null) {
        throw AdsException(  14,    decodeMessage(byteArrayOf(), 20))
    }
    val fragment = page.createFragment(
        fragmentRef.element as NewsConfig.NewsChannel,
        ChannelPageListener(fragmentRef.element as NewsConfig.NewsChannel)
    )
        ?: throw AdsException(    15, decodeMessage(byteArrayOf(), 209))
    val launcher = ScreenLauncher(baseAppComponent.application(), fragment)
    launcher.setSource(action)
    // The page is bound to the launcher before launch() starts it.
    page.bindPage(launcher)
    launcher.launch()
}

// Each byte is XOR-ed with its predecessor, the first one with the seed.
private fun decodeMessage(bytes: ByteArray, seed: Int): String {
    // Decodes in place, so the caller's array is changed. The loop runs backward so each byte is
    // XOR-ed with its predecessor's still-encoded value. For example, [5, 7] with seed 1 becomes
    // [4, 2].
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor seed).toByte()
    return String(bytes, Charsets.UTF_8)
}
