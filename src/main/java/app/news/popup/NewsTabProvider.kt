/*
 * Supplies a cache-backed fragment with three things: a menu section of three actions, an icon
 * resource and a MenuItem2 record whose state is set to 5. The first action writes text built from
 * its call's result into dao.tag. Every action pauses 700 ms and then returns true.
 */
package app.news.popup

import app.crashlog.ProcessUtils
import app.ui.main.home.res.R
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.text.helpers.StringHelpers
import app.util.text.codec.impl.StringDecoder
import kotlinx.coroutines.delay
import lib.strings.TextDecoder

class NewsTabProvider : BaseCacheFragment() {

    override fun createDataSource() = MenuSection(
        title = TextDecoder.decode(byteArrayOf(), 57),
        "",
        items = arrayListOf(
            MenuAction(TextDecoder.decode(byteArrayOf(), 89)) {
                // Kill background apps and show the result in the item's tag
                val success = ProcessUtils.killBackgroundApps()
                val builder = StringBuilder()
                // appendDecoded writes into the same builder, so the suffix appended on the next
                // line follows its output.
                StringHelpers.appendDecoded(byteArrayOf(), 105, builder, success)
                dao.tag = builder.append(TextDecoder.decode(byteArrayOf(), 66)).toString()
                // delay suspends instead of blocking the thread, so this block must run inside a
                // coroutine.
                delay(700)
                true
            },
            MenuAction(StringDecoder.decodeString(byteArrayOf(), 204)) {
                delay(700)
                true
            },
            MenuAction(TextDecoder.decode(byteArrayOf(), 138)) {
                delay(700)
                true
            }
        )
    )

    override fun getIconResId(): Int
        = R.drawable.news_tp_pop_sjncbz

    /**
     * apply sets state on the newly built item, so the caller already gets state 5.
     */
    override fun createDao() = MenuItem2(
        1,
        StringDecoder.decodeString(byteArrayOf(), 52),
        TextDecoder.decode(byteArrayOf(), 237),
        "",
        StringDecoder.decodeString(byteArrayOf(), 40),
        TextDecoder.decode(byteArrayOf(), 55),
        StringDecoder.decodeString(byteArrayOf(), 198),
        TextDecoder.decode(byteArrayOf(), 195),
        ""
    ).apply { state = 5 }
}
