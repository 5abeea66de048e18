/*
 * Describes the premium tab (type 200). Its closable flag follows the current session's aConfig,
 * while the key, icon, routed fragment and selection event are fixed.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventTracker
import app.config.online.SessionManager
import app.route.fragment.FragmentRouteObservable
import app.base.core.ui.tab.TabsUi
import app.security.strings.codec.impl.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable
import textcodec.runtime.TextDecoder

class PremiumMenuTab : TabsUi.TabItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 110)
    }

    override fun isClosable(): Boolean {
        // The tab is closable only when the session has an aConfig and that config reports
        // hasCsy(). A missing aConfig or a false hasCsy both fall through to false.
        SessionManager.session.let { session ->
            session.aConfig?.let { config ->
                if (config.hasCsy()) {
                    // Because let takes an inline lambda, this return exits isClosable itself, not
                    // just the lambda.
                    return true
                }
            }
        }
        return false
    }

    override fun getTitleRes(): Int {
        return R.drawable.ic_tab_premium
    }

    override fun getType(): Int {
        return 200
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 22))
    }

    override fun reportSelected() {
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 19))
    }
}
