/*
 * Describes the limited tab (type 300). Its enabled state is the only part that depends on runtime
 * data, and that data is looked up from EntryRegistry by the tab's own type code.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventTracker
import app.route.fragment.FragmentRouteObservable
import app.base.core.ui.tab.TabsUi
import app.network.registry.EntryRegistry
import app.security.strings.codec.impl.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable
import textcodec.runtime.TextDecoder

class LimitedMenuTab : TabsUi.TabItem() {
    override fun getKey(): String {
        return TextDecoder.decode(byteArrayOf(), 69)
    }

    override fun getTitleRes(): Int {
        return R.drawable.ic_tab_limited
    }

    override fun getType(): Int {
        return 300
    }

    override fun isEnabled(): Boolean {
        // The attribute is keyed by getType(), so changing the type code also changes which
        // attribute is checked.
        val packId = EntryRegistry.instance.getAttrByType(getType())
        val disableGroups = listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18)
        // The tab is enabled unless the attribute is in the list. For example, 5 disables it,
        // while 11 or 14 leaves it enabled.
        return !disableGroups.contains(packId)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 160))
    }

    override fun reportSelected() {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 201))
    }
}
