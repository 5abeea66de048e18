/*
 * Routes to the spec's page name through ARouter. runCatching turns any exception from building or
 * navigating into null, as it does a result that is not a Fragment. bindPage enables results on
 * the launcher.
 */
package app.flow.page.factory

import androidx.fragment.app.Fragment
import app.ads.config.NewsConfig
import app.launcher.ScreenLauncher
import app.player.callback.Action
import com.alibaba.android.arouter.launcher.ARouter

/** A page that another module serves: the fragment routed at the spec's page name, or null if none is. */
class ProxyPageFactory(private val spec: PageFactory.PageSpec) : PageCreator {

    override fun createFragment(channel: NewsConfig.NewsChannel, action: Action): Fragment? =
        runCatching { ARouter.getInstance().build(spec.pageName).navigation() as? Fragment }.getOrNull()

    override fun bindPage(launcher: ScreenLauncher) {
        launcher.resultEnabled = true
    }
}
