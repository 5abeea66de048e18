/*
 * Describes the feedback tab (type 700) with a key, icon, routed fragment and selection event, and
 * it reports itself disabled in every case.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventTracker
import app.route.fragment.FragmentRouteObservable
import app.base.core.ui.tab.TabsUi
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable
import textcodec.runtime.TextDecoder

class FeedbackMenuTab : TabsUi.TabItem() {
    override fun getKey(): String {
        return TextDecoder.decode(byteArrayOf(), 184)
    }

    override fun getTitleRes(): Int {
        return R.drawable.ic_tab_feedback
    }

    override fun getType(): Int {
        return 700
    }

    /**
     * isEnabled is hard-wired to false, so no runtime state can turn this tab on.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    override fun getFragment(): Fragment? {
        return null
    }

    /**
     * Because getFragment returns null, this observable is the only fragment source the class
     * offers.
     */
    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 45))
    }

    override fun reportSelected() {
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 225))
    }
}
