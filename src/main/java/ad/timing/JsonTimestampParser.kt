/*
 * Parses the JSON passed to apply into a Timestamp, using the app's shared Gson and the type given
 * at construction. When TimestampChecker calls the result stale, its time is reset to now. The
 * constructor's json string only appears in the empty-input error log, and exceptions are logged
 * rather than rethrown.
 */
package ad.timing

import java.lang.reflect.Type

import ad.util.TimestampChecker
import app.base.common.core.di.holder.AppComponentHolder
import app.base.common.core.support.log.DebugLogger
import app.res.text.codec.runtime.decoder.TextDecoder
import core.news.image.item.NewsImageItem
import strings.codec.StringDecoder

/**
 * 将 JSON 字符串解析为 Timestamp，需要时刷新其时间
 */
class JsonTimestampParser<T, R>(
    val json: String,
    val type: Type?,
) : NewsImageItem<String?, Any?> {

    override fun apply(jsonStr: String?): Any? {
        var parsed: Timestamp? = null
        try {
            // Null or empty input is logged and yields null without reaching Gson.
            if (jsonStr == null || jsonStr.length == 0) {
                DebugLogger.getLogger(TextDecoder.decode(byteArrayOf(), 154))
                    .error(StringDecoder.decodeString(byteArrayOf(), 162) + json + TextDecoder.decode(byteArrayOf(), 102))
                return null
            }
            // 使用 Gson 进行反序列化
            parsed = AppComponentHolder.baseAppComponent.gson().fromJson<Timestamp?>(jsonStr, type)
            // parsed?.time can hand null to isStale; the null check guards only the refresh call.
            if (TimestampChecker.isStale(parsed?.time) && parsed != null) {
                parsed.refresh()
            }
            DebugLogger.getLogger(TextDecoder.decode(byteArrayOf(), 154))
                .log(
                    TextDecoder.decode(byteArrayOf(), 3) +
                        (if (parsed != null) parsed.javaClass.simpleName else StringDecoder.decodeString(byteArrayOf(), 207)) +
                        StringDecoder.decodeString(byteArrayOf(), 191) +
                        parsed?.time
                )
            DebugLogger.getLogger(TextDecoder.decode(byteArrayOf(), 154))
                .info(StringDecoder.decodeString(byteArrayOf(), 136) + parsed?.toString())
            return parsed
        } catch (e: Exception) {
            DebugLogger.getLogger(TextDecoder.decode(byteArrayOf(), 154))
                .error(StringDecoder.decodeString(byteArrayOf(), 90) + e.message)
            // This is null if fromJson threw; if a later step such as refresh or logging threw,
            // the already parsed object is still returned.
            return parsed
        }
    }
}
