/*
 * Turns an elapsed time into either a fixed result or a tab request. A time above 1000 logs a
 * warning and returns o0oOOoOO.o0oOOoOO. Otherwise the current time is logged, an event is
 * tracked, the time is stored in ConfigStore under title, and requestTab(title, time) is passed
 * with ResponseMapper to ooOoOO00.
 */
package app.proxy.core.startup

import app.base.common.lib.data.config.ConfigStore
import app.base.common.lib.data.config.api.ApiProvider
import app.util.text.codec.lookup.ByteStringLookup
import lib.strings.StringCodec
import io.reactivex.rxjava3.functions.Function
import oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oOOOoOOO.o0oOOoOO.o0oOOoOO
import oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oOOOoOOO.oOOOoOOO.ooOoOO00

/**
 * 按传入时长决定返回空结果还是发起请求.
 */
class NewsImageItem(private val title: String) : Function<Any, Any> {
    override fun apply(time: Any): Any {
        // Any input that is not a Long throws ClassCastException here.
        val spendTime = time as Long
        // A time of exactly 1000 still takes the request branch.
        return if (spendTime > 1000) {
            LogProvider.logger()
                .warn(ByteStringLookup.lookup(byteArrayOf(), 143) + title + StringCodec.decodeString(byteArrayOf(), 158) + spendTime)
            o0oOOoOO.o0oOOoOO
        } else {
            val newTime = System.currentTimeMillis()
            LogProvider.logger()
                .info(StringCodec.decodeString(byteArrayOf(), 153) + title + StringCodec.decodeString(byteArrayOf(), 221) + (newTime))
            EventDispatcher.track(StringCodec.decodeString(byteArrayOf(), 39))
            ConfigStore.putLong(title, newTime)
            ooOoOO00(ApiProvider.service().requestTab(title, newTime), ResponseMapper)
        }
    }

}
