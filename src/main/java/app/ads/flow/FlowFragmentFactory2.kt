/*
 * Builds the page for a flow route and sets how that page is launched. createFragment turns the
 * page spec into a route, dispatches an event carrying the route's parameter, and returns an
 * AdStatusFragment whose status callback dispatches one more event for status ordinals 3, 4 and 6.
 * Each of those events carries the same route parameter. bindPage sets the request code, dialog
 * dimensions and result delivery on the launcher that opens the page.
 */
package app.ads.flow

import androidx.fragment.app.Fragment
import app.ads.config.NewsConfig
import app.flow.page.factory.PageCreator
import app.flow.page.factory.PageFactory
import app.launcher.ScreenLauncher
import app.player.callback.Action
import app.proxy.startup.EventDispatcher
import base.ui.dialog.DialogWindowSize

class FlowFragmentFactory2(private val pathProvider: PageFactory.PageSpec) : PageCreator {

    override fun createFragment(channel: NewsConfig.NewsChannel, event: Action): Fragment {
        // The route is computed once and captured by the status callback below, so every later
        // status event reuses the parameter taken when the fragment was created.
        val route = pathProvider.toFlowPath()

        // 还原加密的字符串
        val eventBytes = byteArrayOf()
        for (i in 19 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 48).toByte()
        val eventName = String(eventBytes, Charsets.UTF_8)
        // This event is dispatched during fragment creation, before any status has been reported.
        EventDispatcher.dispatch(eventName, route.param)

        val argBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            argBytes[i] = (argBytes[i].toInt() xor argBytes[i - 1].toInt()).toByte()
        }
        argBytes[0] = (argBytes[0].toInt() xor 22).toByte()

        // The lambda is the fragment's status callback; it runs for each status the fragment
        // reports, which can be well after this method returns.
        return AdStatusFragment.FACTORY.newInstance(String(argBytes, Charsets.UTF_8)) { result ->
            when (result?.ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    for (i in 17 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 24).toByte()
                    val statusEvent = String(bs, Charsets.UTF_8)
                    EventDispatcher.dispatch(statusEvent, route.param)
                }
                4 -> {
                    val bs = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (208 xor bs[0].toInt()).toByte()
                    val statusEvent = String(bs, Charsets.UTF_8)
                    EventDispatcher.dispatch(statusEvent, route.param)
                }
                6 -> {
                    val bs = byteArrayOf()
                    for (i in 24 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (175 xor bs[0].toInt()).toByte()
                    val statusEvent = String(bs, Charsets.UTF_8)
                    EventDispatcher.dispatch(statusEvent, route.param)
                }
            }
        }
    }

    override fun bindPage(launcher: ScreenLauncher) {
        // The request code 0x11 (17 in decimal) is set together with result delivery, so the
        // launcher can tell this page's result apart.
        launcher.requestCode = 0x11
        // All four dimension arguments come from separate calls to the same
        // DialogWindowSize.dimension().
        launcher.setDimensions(
            DialogWindowSize.dimension(), DialogWindowSize.dimension(),
            DialogWindowSize.dimension(), DialogWindowSize.dimension()
        )
        launcher.resultEnabled = true
    }

    companion object {
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (40 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
