/*
 * Provides a menu tab whose section holds two suspending actions and whose fragment lookup opens a
 * battery pre-check fragment. That fragment's callback stores its integer result in `type` and
 * then forwards the fragment and dialog flag to the caller. `createDataSource` reads `type`, but a
 * value of 2 and any other value give the same two actions.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.base.text.decode.TextDecoder
import app.media.model2.PairConsumer
import app.media.model2.TriConsumer
import app.crashlog.ProcessUtils
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.battery.precheck.ui.BatteryPreFragment
import app.news.feature.core.res.Drawables
import codec.strings.StringCodec
import kotlinx.coroutines.delay

class NewsPopupTab : BaseCacheFragment() {

    /**
     * This stays 1 until the battery fragment's callback reports a value.
     */
    var type = 1
    override fun createDataSource(): MenuSection {
        val ArrayList = ArrayList<MenuAction>()
        if (type == 2) {
            ArrayList.addAll(buildItems())
        } else {
            ArrayList.addAll(buildItems())
        }
        return MenuSection(TextDecoder.decode(byteArrayOf(), 170), "", ArrayList)
    }

    fun buildItems(): List<MenuAction> = ArrayList<MenuAction>().also { items ->
        items.add(MenuAction(StringCodec.decode(byteArrayOf(), 17)) {
            // Background apps are killed first, and the 700 ms pause follows. The action then
            // reports true.
            ProcessUtils.killBackgroundApps()
            delay(700)
            true
        })
        items.add(MenuAction(StringCodec.decode(byteArrayOf(), 58)) {
            // This action only pauses and reports true.
            delay(700)
            true
        })
    }


    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        return BatteryPreFragment.newInstance(TriConsumer<Fragment, Boolean, Int> { fragment, isDialog, value ->
            type = value
            callback.acceptPair(fragment, isDialog)
        })
    }

    override fun createDao() = MenuItem2(
        5,
        TextDecoder.decode(byteArrayOf(), 217),
        TextDecoder.decode(byteArrayOf(), 85),
        "",
        StringCodec.decode(byteArrayOf(), 252),
        TextDecoder.decode(byteArrayOf(), 221),
        TextDecoder.decode(byteArrayOf(), 84),
        TextDecoder.decode(byteArrayOf(), 83),
        StringCodec.decode(byteArrayOf(), 238)
    ).also {
        // `state` and `description` are set on the item after construction, overriding whatever
        // the constructor left there.
        it.state = 17
        it.description = ""
    }

    override fun getIconResId(): Int = Drawables.news_tp__pop_danliangxj
}
