/*
 * Describes the reverse tab (type 1300). Its closable flag is the inverse of
 * AppProxy.isStartLrAllowed(), and its key, icon, fragment route and selection event are fixed.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventTracker
import app.proxy.startup.AppProxy
import app.route.fragment.FragmentRouteObservable
import app.base.core.ui.tab.TabsUi
import app.security.strings.codec.impl.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable

class ReverseMenuTab : TabsUi.TabItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 129)
    }

    override fun getTitleRes(): Int {
        return R.drawable.ic_tab_reverse
    }

    override fun getType(): Int {
        return 1300
    }

    /**
     * Each call builds a new route observable, and getFragment returning null means no instance is
     * kept.
     */
    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 31))
    }

    /**
     * When AppProxy allows start the tab cannot be closed; in every other case it can.
     */
    override fun isClosable(): Boolean {
        if (AppProxy.isStartLrAllowed()) {
            return false
        }
        return true
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun reportSelected() {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 132))
    }
}
