/*
 * Builds a channel's web page through the ARouter route /pipe/sense/web and returns null if the
 * route yields no Fragment. Launchers bound here get resultEnabled turned on.
 */
package app.flow.page.factory

import androidx.fragment.app.Fragment
import app.ads.config.NewsConfig
import app.launcher.ScreenLauncher
import app.player.callback.Action
import com.alibaba.android.arouter.launcher.ARouter

/** Web page of a channel: the web fragment (route /pipe/sense/web) shows the page last routed to it. */
class WebPageFactory(spec: PageFactory.PageSpec) : PageCreator {

    override fun createFragment(channel: NewsConfig.NewsChannel, action: Action): Fragment? =
        ARouter.getInstance().build("/pipe/sense/web").navigation() as? Fragment

    override fun bindPage(launcher: ScreenLauncher) {
        launcher.resultEnabled = true
    }
}
