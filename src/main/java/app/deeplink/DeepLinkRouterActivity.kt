/*
 * Routes an incoming deep link by the path of the intent's URI, then closes itself. An empty path
 * is logged as an error. A path that splits into at least three segments is matched against the
 * DeepLinkAd positions, and a match navigates with that position and the second segment as string
 * extras. Any shorter path is resolved through the ConfigStore prefix lookup, whose callback
 * supplies the route to open.
 */
package app.deeplink

import com.tz.gg.kits.deeplink.DeepLinkAd
import core.common.kit.app.log.AppLog2
import core.common.kit.app.ui.holder.RouterHolder
import core.common.kit.app.ui.host.ActivityHost
import core.common.kit.app.ui.host.context.ContextRouter
import app.core.shared.config.ConfigStore
import core.route.page.nav.launch.Navigator
import core.util.text.codec.strings.ByteStringLookup
import strings.decode.StringDecoder

class DeepLinkRouterActivity : ActivityHost() {
    override fun setupContent() {
        val u = intent.data
        val path: String? = u?.path
        // A null URI or a URI without a path both end here, and nothing is routed.
        if (path.isNullOrEmpty()) {
            AppLog2.DebugLogger.logger(StringDecoder.decode(byteArrayOf(), 226))
                .error(StringDecoder.decode(byteArrayOf(), 133))
            finish()
            return
        }

        AppLog2.DebugLogger.logger(StringDecoder.decode(byteArrayOf(), 226))
            .info(ByteStringLookup.lookup(byteArrayOf(), 71) + path)
        val seg = path.split(*arrayOf<String>())
        // Segment 1 selects the ad position, segment 2 is handed on to it
        if (seg.size >= 3) {
            AppLog2.DebugLogger.logger(StringDecoder.decode(byteArrayOf(), 226))
                .info(StringDecoder.decode(byteArrayOf(), 42) + seg[1] + ByteStringLookup.lookup(byteArrayOf(), 101) + seg[2])
            // find returns the first enum constant whose position equals segment 1 exactly, or
            // null when none matches.
            val ad = DeepLinkAd.values().find { it.position == seg[1] }
            if (ad != null) {
                val urlL = seg[2]
                val ROUTER_DEEP_LINK_AD = StringDecoder.decode(byteArrayOf(), 190)
                Navigator.get().build(StringDecoder.decode(byteArrayOf(), 74))
                    .withString(ROUTER_DEEP_LINK_AD, ad.position)
                    .withString(StringDecoder.decode(byteArrayOf(), 66), urlL)
                    .navigation()
                finish()
                return
            } else {
                AppLog2.DebugLogger.logger(StringDecoder.decode(byteArrayOf(), 226))
                    .info(StringDecoder.decode(byteArrayOf(), 238) + path)
                finish()
                return
            }
        } else {
            // Shorter paths are looked up in the config store, which reports the route to open
            ConfigStore.getInstance().let {
                // The activity only finishes inside the non-empty branch, so an empty route leaves
                // it open.
                it.findPrefixed(path) {
                    if (it.isNotEmpty()) {
                        // The flag is stored in RouterHolder before the route is built and
                        // navigated.
                        RouterHolder.get().put(StringDecoder.decode(byteArrayOf(), 60), true)
                        val router = ContextRouter(this)
                        // Through also, finish runs after build returns but before navigation
                        // starts.
                        router.routerProvider.build(it).also {
                            finish()
                        }.navigation(router.baseContext)
                    }
                }
            }
        }
    }

    companion object {
    }
}
