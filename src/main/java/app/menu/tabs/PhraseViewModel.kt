package app.menu.tabs

import androidx.fragment.app.Fragment
import app.config.online.SessionManager
import app.route.fragment.FragmentRouteObservable
import app.strings.StringCipher
import app.proxy.startup.EventTracker
import app.tabs.ui.item.TabItem
import app.util.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable

class PhraseViewModel : TabItem() {

    override val iconRes: Int
        get() = R.drawable.i15

    override val fragmentRoute: Observable<Fragment?>
        get() = FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 24))

    override val type: Int
        get() = 201

    override val key: String
        get() = StringCipher.decode(byteArrayOf(), 217)

    override val fragment: Fragment? = null

    override fun reportSelected() {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 37))
    }

    override fun canEnter(): Boolean {
        val c = SessionManager.session?.aConfig
        return c != null && c.hasCcy()
    }

}
