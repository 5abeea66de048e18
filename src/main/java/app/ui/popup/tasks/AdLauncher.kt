/*
 * Reports item events and opens the ad screen, but only from a FragmentActivity that is alive and
 * resumed; any other context is only logged as an error. reportEvent builds a map of the item's
 * key, its title and the given action, then hands it to EventReporter. openAdActivity passes
 * AdActivity params, with enabled set to false, to AdActivityStarter. AdStatusLogger is passed
 * along as the Sink for AdStatus values and writes each one it receives to the error log.
 */
package app.ui.popup.tasks

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.launch.AdActivityStarter
import app.config.EventReporter
import app.core.CallbackHelper
import app.crashlog.LogUtil
import app.media.model2.Sink
import app.strings.StringDecoder
import app.tabs.fragment.model.ItemInfo
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdLauncher {

    init {
        StringDecoder.decodeString(byteArrayOf(), 146)
    }

    fun reportEvent(info: ItemInfo, action: String) {
        // LinkedHashMap keeps the entries in insertion order: key, title, action. A null key or
        // title is stored as an empty string rather than being left out.
        val map: MutableMap<String, String> = LinkedHashMap()
        map[StringDecoder.decodeString(byteArrayOf(), 40)] = info.key ?: ""
        map[StringDecoder.decodeString(byteArrayOf(), 133)] = info.title ?: ""
        map[CallbackHelper.decode(byteArrayOf(), 251)] = action
        EventReporter.onEvent(StringDecoder.decodeString(byteArrayOf(), 22), map)
    }

    fun openAdActivity(context: Context?) {
        if (context is FragmentActivity) {
            if (context.isDestroyed || context.isFinishing) {
                // Activity已经算是死了
                return
            }
            if (context.lifecycle.currentState != Lifecycle.State.RESUMED) {
                // Activity不在前台，因此不应该弹广告
                return
            }
            // 逐字节异或还原字符串
            val bs = byteArrayOf()
            // The loop runs from the last index down so that each byte is combined with its lower
            // neighbour before that neighbour is itself changed. Index 0 is handled afterwards
            // with a fixed value.
            for (i in 8 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 185).toByte()
            // The true flag and AdStatusLogger go to the starter along with the params;
            // AdStatusLogger is the Sink for AdStatus values.
            AdActivityStarter.launchWithParams(
                context,
                AdActivity.Params(String(bs, Charsets.UTF_8)).apply {
                    enabled = false
                },
                true,
                AdStatusLogger
            )
        } else {
            // Any context that is not a FragmentActivity, including null, is only logged with its
            // string form in the message, and nothing is launched.
            LogUtil.logError(
                StringDecoder.decodeString(byteArrayOf(), 104),
                StringDecoder.decodeString(byteArrayOf(), 171) +
                        context +
                        StringDecoder.decodeString(byteArrayOf(), 0)
            )
        }
    }

    /**
     * A stateless singleton sink. A null status is appended as the text null, because
     * StringBuilder.append takes nullable values.
     */
    private object AdStatusLogger : Sink<AdStatus> {

        override fun accept(value: AdStatus?) {
            LogUtil.logError(
                StringDecoder.decodeString(byteArrayOf(), 195),
                StringBuilder().apply {
                    // 逐字节异或还原字符串
                    val bs = byteArrayOf()
                    for (i in 12 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 122).toByte()
                    append(String(bs, Charsets.UTF_8))
                    append(CallbackHelper.decode(byteArrayOf(), 78))
                    append(value)
                }.toString()
            )
        }
    }
}
