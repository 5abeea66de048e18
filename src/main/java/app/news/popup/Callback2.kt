/*
 * Supplies a BaseCacheFragment subclass with its icon, a MenuItem2 built from decoded strings, and
 * a MenuSection of three MenuAction entries. The first action writes the count returned by
 * ProcessUtils.killBackgroundApps() into dao.tag. Every action then waits through
 * CoroutineHelper.delay(700) and returns true.
 */
package app.news.popup

import app.ads.tabs.NewsConstants
import app.async.coroutines.CoroutineHelper
import app.core.building.strings.StringAppender
import app.core.decoding.strings.StringDecoder
import app.crashlog.ProcessUtils
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.text.helpers.StringHelpers

class Callback2 : BaseCacheFragment() {
    override fun getIconResId() = NewsConstants.news_tp_pop_yxsdbm

    /**
     * Passes nine positional arguments: the literal 1, then eight strings, two of them empty. The
     * apply block then sets the state property to 7, after the constructor has run.
     */
    override fun createDao(): MenuItem2 {
        val tag: String = StringHelpers.decode(byteArrayOf(), 178)
        val icon: String = StringDecoder.decode(byteArrayOf(), 23)
        val label: String = ""
        val state: String = StringHelpers.decode(byteArrayOf(), 39)
        val title2: String = StringDecoder.decode(byteArrayOf(), 142)
        val title: String = StringDecoder.decode(byteArrayOf(), 189)
        val value: String = StringDecoder.decode(byteArrayOf(), 145)
        val option: String = ""
        return MenuItem2(
            (1),
            (tag),
            (icon),
            (label),
            (state),
            (title2),
            (title),
            (value),
            (option),
        ).apply {
            this.state = 7
        }
    }

    /**
     * Actions are added in order, and that list order is what MenuSection receives. The subtitle
     * is left empty.
     */
    override fun createDataSource(): MenuSection {
        val items = ArrayList<MenuAction>()
        // This action writes to dao.tag, so dao must be available when it runs. The tag is a
        // decoded prefix with the process count appended, followed by a second decoded piece.
        items.add(
            MenuAction(
                name = (StringHelpers.decode(byteArrayOf(), 29)), action = {
                    val count = ProcessUtils.killBackgroundApps()
                    dao.tag = (
                        StringBuilder()
                            .also { StringAppender.appendDecodedWithInt(byteArrayOf(), 90, it, count) }
                            .append(StringDecoder.decode(byteArrayOf(), 25))
                            .toString()
                    )
                    CoroutineHelper.delay(700)
                    true
                },
            )
        )
        // The second and third actions only wait and report true, changing no state.
        items.add(MenuAction(name = (StringHelpers.decode(byteArrayOf(), 154)), action = {
                    CoroutineHelper.delay(700)
                    true
                },))
        items.add(MenuAction(name = (StringDecoder.decode(byteArrayOf(), 62)), action = {
                    CoroutineHelper.delay(700)
                    true
                },))
        return MenuSection(
            title = (StringDecoder.decode(byteArrayOf(), 5)),
            subtitle = (""),
            items = (items),
        )
    }
}
