/*
 * Builds a news feed list fragment from a count and fragment options. The data source and page
 * config are chosen from the option flags and the app config. A zero count is rejected with an
 * exception.
 */
package app.events

import app.ads.tabs.AdCallbacks.DefaultConfig
import app.ads.tabs.ListDataSource
import app.ads.tabs.MessageSink
import app.ads.tabs.NewsActions
import app.ads.tabs.NewsFeedListFragment2
import ad.cpu.feed.ChannelListProvider
import ad.cpu.feed.CpuAdDataSource
import app.route.fragment.AppHolder.FragmentArgs as Options
import app.util.text.StringDecoder
import common.codec.TextDecoder
import io.reactivex.rxjava3.functions.BiFunction

class StateReducer : BiFunction<Int, Options, NewsFeedListFragment2> {
    override fun apply(count: Int, options: Options): NewsFeedListFragment2 {
        if (count == 0) throw RuntimeException(TextDecoder.decode(byteArrayOf(), 4))
        // Falls back to the default app config when the options carry none.
        val config = options?.config ?: DefaultConfig.appConfig
        val firstLoad = options!!.isFirst
        val preloadEnabled = options.flag
        val cpuEnabled = options.isSecond
        val fragment = NewsFeedListFragment2()
        // SDK type one gets a channel list provider, or a CPU ad source when isSecond is set.
        // Other SDK types get a list data source built from a decoded string.
        fragment.mediatorFactory =
            if (config.isSdkTypeOne()) {
                if (!cpuEnabled) ChannelListProvider() else CpuAdDataSource()
            } else {
                ListDataSource(
                    StringDecoder.decode(byteArrayOf(), 235)
                )
            }
        // The config object itself is handed over as the view pool.
        fragment.viewPool = config
        fragment.firstLoad = firstLoad
        fragment.preloadEnabled = preloadEnabled
        // When flag is set, the page config is NewsActions; otherwise it is a MessageSink with an
        // empty string.
        if (preloadEnabled) {
            fragment.setPageConfig(NewsActions())
        } else {
            fragment.setPageConfig(MessageSink(""))
        }
        return fragment
    }
}
