/*
 * Defines the chat entry of the tab bar as a TabsUi.TabItem with a fixed key, icon and type code
 * 101, no prebuilt fragment, a routed fragment built on request, and an analytics event sent when
 * the tab is selected.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventTracker
import app.route.fragment.FragmentRouteObservable
import app.base.core.ui.tab.TabsUi
import app.security.strings.codec.impl.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable
import textcodec.runtime.TextDecoder

class ChatMenuTab : TabsUi.TabItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 10)
    }

    override fun getTitleRes(): Int {
        return R.drawable.ic_tab_chat
    }

    override fun getType(): Int {
        return 101
    }

    override fun getFragment(): Fragment? {
        return null
    }

    /**
     * Each call builds a new FragmentRouteObservable from the decoded route, and nothing is cached
     * between calls.
     */
    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 111))
    }

    override fun reportSelected() {
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 1))
    }
}
