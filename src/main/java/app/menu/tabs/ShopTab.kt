/*
 * Describes the shop tab with type code 1200. It has no ready fragment instance, builds a fragment
 * observable from a decoded route, has a decoded key, and logs one analytics event each time the
 * tab is selected.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.route.fragment.FragmentRouteObservable
import app.strings.StringCipher
import app.proxy.startup.EventTracker
import app.tabs.ui.item.TabItem
import app.util.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable

class ShopTab : TabItem() {

    override fun getTitleRes(): Int
        = R.drawable.zk_

    override fun getFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment>
        = FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 123))

    override fun getType(): Int
        = 1200

    override fun getKey(): String
        = StringDecoder.decode(byteArrayOf(), 224)

    override fun reportSelected() {
        EventTracker.logEvent(StringCipher.decode(byteArrayOf(), 141))
    }

}
