/*
 * Describes the message tab with type code 3, which is open for subclassing. Besides a drawable, a
 * key and a routed fragment, it logs an event when selected and gates entry in isClosable. A
 * permitted startup path or any matching TabGate check logs and yields false. Only a tab that
 * TabHelper finds under the decoded key yields true.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.component.ComponentRegistry
import app.log.AppLog
import app.route.fragment.FragmentRouteObservable
import app.strings.StringCipher
import app.proxy.startup.EventTracker
import app.tabs.core.TabGate
import app.tabs.core.startup.StartupGuard
import app.tabs.ui.TabHelper
import app.tabs.ui.item.TabItem
import app.util.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable

/**
 * 消息标签页，继承自项目自定义的标签项基类。
 *
 * @see TabItem 标签项基类
 */
open class MessageTab : TabItem() {

    override fun getTitleRes(): Int
        = R.drawable.mck

    override fun getFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment>
        = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 234))

    override fun getType(): Int
        = 3

    override fun getKey(): String
        = StringCipher.decode(byteArrayOf(), 6)

    // 未受限制且能找到对应标签时才可进入
    override fun isClosable(): Boolean {
        // The startup-guard branch never touches TabGate or TabHelper. It writes a tagged log line
        // and drops to the final false.
        if (StartupGuard.isStartLrAllowed()) {
            AppLog.tag(StringCipher.decode(byteArrayOf(), 30)).log(StringCipher.decode(byteArrayOf(), 137))
        } else {
            val component = ComponentRegistry.baseAppComponent
            if (TabGate.isAllowed(component.appContext())) {
                // Each TabGate branch here reports with argument 4. The else-if chain means at
                // most one event is sent per call.
                TabGate.sendStartEvent(4)
                val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 250))
                // 逐字节异或还原日志文本
                val bs = byteArrayOf()
                // Walking backwards keeps each predecessor intact while it is XORed into the byte
                // after it. Index 0 is then XORed with the branch's own constant: 150 here, and 96
                // and 189 in the later branches.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 150).toByte()
                AppLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabGate.isFeatureEnabled()) {
                TabGate.sendTimedEvent(4)
                val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 110))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 96).toByte()
                AppLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabGate.isInternalBuild()) {
                TabGate.sendCountEvent(4)
                val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 24))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 189).toByte()
                AppLog.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabHelper.findTabByKey(StringCipher.decode(byteArrayOf(), 40)) != null) {
                // This line is reached only when the startup guard and all three TabGate checks
                // are negative.
                return true
            }
        }
        return false
    }

    override fun reportSelected() {
        EventTracker.logEvent(StringCipher.decode(byteArrayOf(), 254))
    }

}
