package app.flow.page.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.NewsConfig
import app.launcher.ExtraKeys
import app.launcher.ScreenLauncher
import app.player.callback.Action

/** Opens the web page for a channel. */
class WebPageFactory(private val spec: PageFactory.PageSpec) : PageCreator {

    override fun createFragment(channel: NewsConfig.NewsChannel, callback: Action): Fragment {
        val args = Bundle()
        args.putSerializable(ExtraKeys.SOURCE, spec.toFlowPath())
        args.putString("title", spec.title.ifEmpty { channel.channelName })
        val fragment = routedPage(PATH, args)
        callback.execute()
        return fragment
    }

    override fun bindPage(launcher: ScreenLauncher) {
        launcher.clearTop = false
        launcher.resultEnabled = true
    }

    private companion object {
        const val PATH = "/pipe/sense/web"
    }
}
