/*
 * Builds a popup with one menu item and a section of three actions for the base cache fragment.
 * createDao supplies the item, with its text fields decoded from byte arrays, and createDataSource
 * supplies the actions. The first action writes a tag onto dao. Each action suspends for 700 ms
 * through CoroutineHelper and then returns true.
 */
package app.news.popup

import app.ads.tabs.NewsConstants
import app.crashlog.ProcessUtils
import app.coroutine.CoroutineHelper
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.text.StringDecoder
import app.text.append.TextAppender
import app.text.helpers.ByteStringLookup
import kotlin.random.Random

class PhraseViewModel : BaseCacheFragment() {

    override fun createDao(): MenuItem2
    {
        val item = MenuItem2(
            1,
            StringDecoder.decodeString(byteArrayOf(), 245),
            StringDecoder.decodeString(byteArrayOf(), 47),
            "",
            ByteStringLookup.decode(byteArrayOf(), 140),
            StringDecoder.decodeString(byteArrayOf(), 200),
            ByteStringLookup.decode(byteArrayOf(), 75),
            ByteStringLookup.decode(byteArrayOf(), 252),
            "",
            false
        )
        item.state = 2
        return item
    }

    override fun getIconResId(): Int {
        return NewsConstants.news_tp_pop_yxsdbm
    }

    override fun createDataSource(): MenuSection {
        val actions = ArrayList<MenuAction>()
        // Builds the tag from decoded text that takes ProcessUtils.getCount(), then a decoded
        // piece, a random integer from 15 to 25 inclusive, and a closing decoded piece. For
        // example, a draw of 18 puts 18 between the last two pieces. The tag is set before the
        // delay starts.
        actions.add(MenuAction(
            StringDecoder.decodeString(byteArrayOf(), 54),
            action = {
                val count = ProcessUtils.getCount()
                val item = dao
                val builder = StringBuilder()
                TextAppender.appendDecoded(byteArrayOf(), 51, builder, count)
                item.tag = (
                    builder.append(ByteStringLookup.decode(byteArrayOf(), 170))
                        .append((15..25).random(Random))
                        .append(ByteStringLookup.decode(byteArrayOf(), 66)).toString()
                )
                CoroutineHelper.delay(700L)
                true
            }
        ))
        // The second and third actions do nothing but wait the 700 ms delay and report success
        // with true.
        actions.add(MenuAction(
            StringDecoder.decodeString(byteArrayOf(), 134),
            action = {
                CoroutineHelper.delay(700L)
                true
            }
        ))
        actions.add(MenuAction(
            ByteStringLookup.decode(byteArrayOf(), 148),
            action = {
                CoroutineHelper.delay(700L)
                true
            }
        ))
        // The subtitle is empty, and the items are the three actions in the order they were added.
        return MenuSection(
            ByteStringLookup.decode(byteArrayOf(), 198),
            subtitle = "",
            items = actions
        )
    }
}
