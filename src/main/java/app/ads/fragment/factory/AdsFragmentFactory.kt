/*
 * Page creator whose createFragment never returns a fragment: it advances the shared ItemPool
 * state and then throws AdsException with code 63.
 */
package app.ads.fragment.factory

import androidx.fragment.app.Fragment
import com.tz.gg.pipe.AdsException
import app.ads.config.NewsConfig
import app.ads.present.ItemPool
import app.flow.page.factory.PageCreator
import app.flow.page.factory.PageFactory
import app.launcher.ScreenLauncher
import app.player.callback.Action

/**
 * 页面工厂类，创建页面时总是抛出 AdsException
 */
class AdsFragmentFactory(host: PageFactory.PageSpec) : PageCreator {

    override fun createFragment(channel: NewsConfig.NewsChannel, action: Action): Fragment {
        ItemPool.advanceState()
        throw AdsException(63, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 56))
    }

    override fun bindPage(launcher: ScreenLauncher) {
        // The launch keeps existing pages on the stack and enables result delivery.
        launcher.clearTop = false
        launcher.resultEnabled = true
    }


}
