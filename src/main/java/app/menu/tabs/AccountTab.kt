/*
 * Defines the account entry of the primary menu, with a drawable, type code 800, a routed fragment
 * and an entry check. isClosable runs a fixed chain of StartupGuard and TabGate gates. The first
 * gate that matches writes a log line, reports an event if it is a TabGate gate, and makes the
 * answer false. The method returns true only when no gate matches and TabHelper finds a tab for
 * the decoded key.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.component.ComponentRegistry
import app.deeplink2.AppRouter
import app.log.AppLog
import app.route.fragment.FragmentRouteObservable
import app.strings.StringCipher
import app.tabs.core.TabGate
import app.tabs.core.startup.StartupGuard
import app.tabs.ui.TabHelper
import app.util.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import com.tz.gg.pipe.kl.KL
import io.reactivex.rxjava3.core.Observable

/**
 * 账户标签页
 */
class AccountTab : PrimaryMenuTab() {

    override fun getTitleRes(): Int
        = R.drawable.kyb

    override fun getType(): Int
        = 800

    override fun isEnabled(): Boolean {
        // 永远可用
        return true
    }

    override fun createFragment(): Observable<Fragment>
        {
            // Each createFragment call routes again and sets isEnabled on the result. A null
            // result skips the flag, and the observable is still returned.
            val route = AppRouter.route<KL>(StringDecoder.decode(byteArrayOf(), 63)) as KL?
            route?.isEnabled = true

            return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 74))
        }

    // 未受限制且能找到对应标签时才可进入
    override fun isClosable(): Boolean {
        // When the startup path is permitted, the method only logs, never consults TabGate, and
        // returns false.
        if (StartupGuard.isStartLrAllowed()) {
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 6)).log(StringDecoder.decode(byteArrayOf(), 121))
        } else {
            val component = ComponentRegistry.baseAppComponent
            if (TabGate.isAllowed(component.appContext())) {
                // The branches are tried in order, and only the first match reports its event,
                // each with argument 3. Every one of them ends in false.
                TabGate.sendStartEvent(3)
                val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 216))
                // 逐字节异或还原日志文本
                val bs = byteArrayOf()
                // The loop runs from the end down to index 1, so each byte is XORed with its
                // predecessor before that predecessor changes. For example, bytes [5, 6] give 6
                // xor 5 = 3 at index 1, then 5 xor 150 = 147 at index 0.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 150).toByte()
                AppLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabGate.isFeatureEnabled()) {
                TabGate.sendTimedEvent(3)
                val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 14))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 96).toByte()
                AppLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabGate.isInternalBuild()) {
                TabGate.sendCountEvent(3)
                val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(8, 40), 102))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 189).toByte()
                AppLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabHelper.findTabByKey(StringDecoder.decode(byteArrayOf(), 90)) != null) {
                return true
            }
        }
        return false
    }

}
