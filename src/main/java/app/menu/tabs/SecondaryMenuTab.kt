/*
 * Describes the secondary tab (type 1500) with a fixed key, icon, routed fragment and selection
 * event. It overrides neither isEnabled nor isClosable, so both keep the TabsUi.TabItem defaults.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventTracker
import app.route.fragment.FragmentRouteObservable
import app.base.core.ui.tab.TabsUi
import app.security.strings.codec.impl.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable

class SecondaryMenuTab : TabsUi.TabItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 137)
    }

    override fun getTitleRes(): Int {
        return R.drawable.ic_tab_secondary
    }

    override fun getType(): Int {
        return 1500
    }

    override fun getFragment(): Fragment? {
        return null
    }

    /**
     * Each call creates a fresh route observable, and no fragment instance is kept because
     * getFragment returns null.
     */
    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 47))
    }

    override fun reportSelected() {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 12))
    }
}
