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

    override val iconRes: Int
        get() = R.drawable.zk_

    override val fragment: Fragment? = null

    override val fragmentRoute: Observable<Fragment?>
        get() = FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 123))

    override val type: Int
        get() = 1200

    override val key: String
        get() = StringDecoder.decode(byteArrayOf(), 224)

    override fun reportSelected() {
        EventTracker.logEvent(StringCipher.decode(byteArrayOf(), 141))
    }

}
