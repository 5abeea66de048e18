/*
 * An Action whose execute writes the channel's id at info level to the logger tagged ChannelPage;
 * it keeps no other state.
 */
package app.ads.page

import app.ads.config.NewsConfig
import app.log.DebugLogger
import app.player.callback.Action

/** Told when the page of [channel] has been shown; logs the channel. */
class ChannelPageListener(private val channel: NewsConfig.NewsChannel) : Action {

    override fun execute() {
        DebugLogger.getLogger(TAG).info(channel.channelId)
    }

    private companion object {
        const val TAG = "ChannelPage"
    }
}
