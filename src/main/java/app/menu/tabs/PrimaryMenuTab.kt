/*
 * Describes the primary tab (type 4), which is never enabled here and whose closable check walks a
 * chain of startup conditions. Only one path can return true: AppProxy must not allow start, and
 * none of the three AppProxyStage checks may pass. On that path the tab is closable if TabHelper
 * finds a tab with the given key. The other paths log a line or send a stage event with code 2,
 * then return false.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.base.core.common.AppProxyStage
import app.proxy.startup.EventTracker
import app.proxy.startup.AppProxy
import app.route.fragment.FragmentRouteObservable
import app.base.core.ui.tab.TabsUi
import app.tabs.ui.TabHelper
import app.infra.platform.support.di.access.DIAccessProxy
import app.infra.platform.support.logging.AppLog
import app.security.strings.codec.impl.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable
import textcodec.runtime.TextDecoder

open class PrimaryMenuTab : TabsUi.TabItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 182)
    }

    override fun getTitleRes(): Int {
        return R.drawable.ic_tab_primary
    }

    override fun getType(): Int {
        return 4
    }

    /**
     * The stage checks run in a fixed order: isAllowed, then isFeatureEnabled, then
     * isInternalBuild. The first that passes picks which event is sent, so reordering them changes
     * which event fires when several are true.
     */
    override fun isClosable(): Boolean {
        if (AppProxy.isStartLrAllowed()) {
            // When AppProxy allows start, only an info line is logged and the tab is reported as
            // not closable.
            AppLog.tag(TextDecoder.decode(byteArrayOf(), 227)).info(TextDecoder.decode(byteArrayOf(), 153))
        } else {
            // The application context for the stage check comes from the DI base component.
            val accessProxy = DIAccessProxy.baseAppComponent
            if (AppProxyStage.isAllowed(accessProxy.appContext())) {
                AppProxyStage.sendStartEvent(2)
                val bs = byteArrayOf()
                // unmask the message suffix in place
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 150).toByte()
                AppLog.log(TextDecoder.decode(byteArrayOf(), 160) + String(bs, Charsets.UTF_8))
            } else {
                if (AppProxyStage.isFeatureEnabled()) {
                    AppProxyStage.sendTimedEvent(2)
                    val bs = byteArrayOf()
                    // unmask the message suffix in place
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 96).toByte()
                    AppLog.log(StringDecoder.decode(byteArrayOf(), 249) + String(bs, Charsets.UTF_8))
                } else {
                    if (AppProxyStage.isInternalBuild()) {
                        AppProxyStage.sendCountEvent(2)
                        val bs = byteArrayOf()
                        // unmask the message suffix in place
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 189).toByte()
                        AppLog.log(StringDecoder.decode(byteArrayOf(), 164) + String(bs, Charsets.UTF_8))
                    } else {
                        // This is reached only when all three stage checks fail, and closability
                        // then depends on whether a tab with the decoded key exists.
                        val primaryMenu = TabHelper.findTabByKey(TextDecoder.decode(byteArrayOf(), 107))
                        if (primaryMenu != null) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 164))
    }

    override fun reportSelected() {
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 119))
    }

    /**
     * Disabled here, but since the class is open, a subclass may override this and the other
     * members.
     */
    override fun isEnabled(): Boolean {
        return false
    }
}
