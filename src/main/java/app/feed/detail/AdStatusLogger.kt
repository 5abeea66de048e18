/*
 * Sink that logs each AdStatus value it receives as an error through LogUtil. The tag and message
 * prefix are built from byte data on every call. FeedNavigator passes this object to AdLauncher so
 * that launch statuses end up in the error log.
 */
package app.feed.detail

import app.crashlog.LogUtil
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : Sink<AdStatus> {

    override fun accept(value: AdStatus?) {
        // A null value throws here instead of being logged.
        value as AdStatus
        val tag = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 112)
        val bs = byteArrayOf()
        var i1 = 12
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (122 xor bs[0].toInt()).toByte()
        LogUtil.logError(
            tag,
            "${String(bs, Charsets.UTF_8)}${oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 141)}$value"
        )
    }

}
