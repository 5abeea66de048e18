/*
 * Defines a tab item of type 400 that builds its fragment only through a route observable and
 * reports a decoded event when selected.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventDispatcher
import app.route.fragment.FragmentRouteObservable
import io.reactivex.rxjava3.core.Observable
import app.tabs.ui.item.TabItem
import app.text.StringDecoder
import app.text.codec.TextDecoder
import cn.tnandroidpgl.fxhctsfun.R

class LotteryStateHolder : TabItem() {
    override fun getType(): Int = 400

    /**
     * The title is given as a drawable resource id, not a string.
     */
    override fun getTitleRes(): Int = R.drawable.z7b

    override fun getKey(): String = StringDecoder.decodeString(byteArrayOf(), 30)

    /**
     * There is no ready fragment, so callers must go through createFragment.
     */
    override fun getFragment(): Fragment? = null

    override fun reportSelected() {
        EventDispatcher.reportEvent(TextDecoder.decode(byteArrayOf(), 187))
    }

    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decodeString(byteArrayOf(), 235))
    }

}
