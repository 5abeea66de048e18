/*
 * A TabItem with type code 201 that routes to a fragment and logs an analytics event on selection.
 * It allows entry based on the current session's configuration.
 */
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

    override fun getTitleRes(): Int
        = R.drawable.i15

    override fun createFragment(): Observable<Fragment>
        = FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 24))

    override fun getType(): Int
        = 201

    override fun getKey(): String
        = StringCipher.decode(byteArrayOf(), 217)

    override fun getFragment(): Fragment? = null

    override fun reportSelected() {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 37))
    }

    override fun isClosable(): Boolean {
        // A missing session or a missing aConfig gives false. Otherwise hasCcy() alone decides.
        val c = SessionManager.session?.aConfig
        return c != null && c.hasCcy()
    }

}
