/*
 * Feeds a popup through the BaseCacheFragment hooks: createDao builds the header item,
 * createDataSource builds the list of actions, and getIconResId picks the icon. Texts come from
 * the two decoders.
 */
package app.news.popup

import app.ads.tabs.NewsConstants
import app.coroutines.CoroutineHelper
import app.crashlog.ProcessUtils
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.text.decoder.StringDecoder
import codec.strings.TextDecoder

/**
 * Popup provider with three actions. Each action waits 700 ms and then reports success.
 * The first action also kills background apps.
 */
class NewsPopupProvider2 : BaseCacheFragment() {
    /**
     * State 15 is set in apply, after the constructor runs, so it replaces whatever state
     * MenuItem2 starts with.
     */
    override fun createDao(): MenuItem2 = MenuItem2(
        2,
        TextDecoder.decodeString(byteArrayOf(), 155),
        StringDecoder.decode(byteArrayOf(), 188),
        "",
        TextDecoder.decodeString(byteArrayOf(), 55),
        StringDecoder.decode(byteArrayOf(), 187),
        TextDecoder.decodeString(byteArrayOf(), 113),
        TextDecoder.decodeString(byteArrayOf(), 191),
        "",
        false
    ).apply { state = 15 }

    /**
     * Each call builds a new list, and the order of the add calls sets the order of the cards.
     */
    override fun createDataSource(): MenuSection {
        val cards = mutableListOf<MenuAction>()
        // The kill runs before the delay, so the 700 ms wait starts only once killBackgroundApps
        // returns.
        cards.add(
            MenuAction(
                TextDecoder.decodeString(byteArrayOf(), 99),
                suspend { ProcessUtils.killBackgroundApps(); CoroutineHelper.delay(700L); true }
            )
        )
        cards.add(
            MenuAction(
                TextDecoder.decodeString(byteArrayOf(), 28),
                suspend { CoroutineHelper.delay(700L); true }
            )
        )
        cards.add(
            MenuAction(
                TextDecoder.decodeString(byteArrayOf(), 195),
                suspend { CoroutineHelper.delay(700L); true }
            )
        )
        // The section takes a decoded title, an empty second text and the three cards.
        return MenuSection(
            TextDecoder.decodeString(byteArrayOf(), 229),
            "",
            cards
        )
    }

    /**
     * The popup uses the news_tp_pop_wifi icon from NewsConstants.
     */
    override fun getIconResId(): Int = NewsConstants.news_tp_pop_wifi
}
