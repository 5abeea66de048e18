package app.flow.page.factory

import androidx.fragment.app.Fragment
import app.ads.config.NewsConfig
import app.launcher.ScreenLauncher
import app.player.callback.Action

/**
 * Base interface for all page creators.
 */
interface PageCreator {

    /**
     * Binds this page to the given [ScreenLauncher].
     */
    fun bindPage(launcher: ScreenLauncher)

    /**
     * Creates the [Fragment] that shows the given [channel].
     */
    fun createFragment(
        channel: NewsConfig.NewsChannel,
        callback: Action
    ): Fragment?
}
