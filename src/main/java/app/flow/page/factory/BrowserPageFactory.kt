/*
 * Makes a channel's browser page by routing through ARouter to the web toolbar fragment, giving
 * null if the route yields no Fragment. Every launcher it binds gets resultEnabled set.
 */
package app.flow.page.factory

import androidx.fragment.app.Fragment
import app.ads.config.NewsConfig
import app.launcher.ScreenLauncher
import app.player.callback.Action
import com.alibaba.android.arouter.launcher.ARouter

/** Browser page of a channel: the web page with its toolbar (route /pipe/sense/webToolbar). */
class BrowserPageFactory(spec: PageFactory.PageSpec) : PageCreator {

    override fun createFragment(channel: NewsConfig.NewsChannel, action: Action): Fragment? =
        ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as? Fragment

    override fun bindPage(launcher: ScreenLauncher) {
        launcher.resultEnabled = true
    }
}
