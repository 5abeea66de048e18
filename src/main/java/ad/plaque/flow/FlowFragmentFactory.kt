/*
 * Creates the page fragment for a news channel's ad slot, or abandons the page when the slot's tag
 * is not enabled. createFragment maps the channel id to a tag, asks AdLoader whether that tag is
 * enabled and records one tracking event before it branches. An enabled tag gets an
 * UnlockVideoFragment whose observer forwards load, fail and close events with the flow path's
 * param and runs the action once the ad is shown. A disabled tag tries the ad directly, runs the
 * action and then throws. bindPage applies fixed options that do not depend on the channel.
 */
package ad.plaque.flow

import app.router.nav.LookupTable
import app.flow.page.factory.PageFactory.PageSpec
import androidx.fragment.app.Fragment
import app.ad.model2.AdStatusObserver
import app.ads.config.NewsConfig
import app.flow.page.PageOptions
import app.flow.page.factory.PageCreator
import app.player.callback.Action
import app.proxy.startup.EventDispatcher
import app.settings3.EventTracker
import ads.loader.impl.AdLoader
import ads.loader.impl.AdSession2
import com.tz.gg.pipe.AdsException

/**
 * Builds the page fragment for a news channel's ad slot.
 */
internal class FlowFragmentFactory(private val source: PageSpec) : PageCreator {

    /**
     * Built from source on first use, then shared by every createFragment call on this factory.
     */
    private val flowPath  by lazy {
        source.toFlowPath()
    }
    override fun createFragment(newsChannel: NewsConfig.NewsChannel, action: Action): Fragment {
        val tag = LookupTable.lookup(newsChannel.channelId)
        val isTagEnabled = AdLoader.getInstance().isTagEnabled(tag)
        val flowKey = flowPath.flowKey
        // The session may hold no ad for this tag; adType then falls back to a fixed value.
        val adItem = AdSession2.getInstance().getAd(tag)
        val adType = adItem?.type ?: oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 82)
        val adSource = if (isTagEnabled) oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 107)
        else oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 94)
        // Tracking happens before the branch, so the enabled and disabled paths both record it.
        EventTracker.trackEvent(
            flowKey,
            adSource,
            tag,
            adType,
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 241)
        )
        if (isTagEnabled) {
            // slot enabled: show the unlock page, which reports its ad events
            val path = flowPath
            val unlockVideoFragment = UnlockVideoFragment.newInstance(tag, path, object :AdStatusObserver(){
                override fun onFailed() {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (240 xor bs[0].toInt()).toByte()
                    EventDispatcher.dispatch(String(bs, Charsets.UTF_8), path.param)
                }
                override fun onClosed() {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (19 xor bs[0].toInt()).toByte()
                    EventDispatcher.dispatch(String(bs, Charsets.UTF_8), path.param)
                }

                override fun onLoaded() {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (212 xor bs[0].toInt()).toByte()
                    EventDispatcher.dispatch(String(bs, Charsets.UTF_8), path.param)
                }

                // The action runs only when the ad is shown, not when it fails or is closed.
                override fun onShown() {
                    action.execute()
                }
            })
            return unlockVideoFragment
        } else {
            // slot disabled: try the ad directly and abort the page
            AdLoader.getInstance().tryShowAd(tag)
            // The action runs before the throw, so the caller's action still runs even though no
            // fragment is returned.
            action.execute()
            throw AdsException(
                211,
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(
                    byteArrayOf(), 79,
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oooOO00(tag)
                )
            )
        }
    }

    /**
     * One pending count, clearTop off, results on and no animation.
     */
    override fun bindPage(options: PageOptions) {
        options.pendingCount = 1
        options.clearTop = false
        options.resultEnabled = true
        options.animated = false
    }
}
