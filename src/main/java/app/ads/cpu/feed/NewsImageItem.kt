/*
 * Initializes DPSdk, retrying only while fewer than three init failures have been counted, and
 * reports each outcome to listeners. initDpSdk checks initAttempts, builds a config with
 * InitCallback as listener, then tries to turn mhspParam into a DpLoginRequest and pass it by
 * reflection to an internal static method. Whether that step succeeds picks which of two decoded
 * strings goes to DPSdk.init. InitCallback later publishes the result and counts failures.
 * buildUserKey stands apart and joins the configured key with a user id.
 */
package app.ads.cpu.feed

import android.content.Context
import app.common.strings.TextDecoder
import app.common.text.StringAppender
import app.dp.login.DpLoginRequest
import app.dp.session.DpSession
import app.init.core.LogSegment
import app.init.core.SdkGlobals
import app.logging.core.LogHelper
import app.text.helpers.StringHelpers
import api.request.RequestParser
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import lib.events.ListenerRegistry
import lib.strings.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

object NewsImageItem {

    /**
     * Listeners get true on success and false on a failure while retries remain; from the third
     * failure on, nothing is published.
     */
    @JvmField
    val initResult = ListenerRegistry<Boolean>()

    // 初始化尝试次数，达到 3 次后不再初始化
    @JvmField
    val initAttempts = AtomicInteger(0)

    /**
     * 通过反射调用内部静态方法，传入解析出的请求数据。
     */
    fun callDpInit(request: DpLoginRequest) {
        // Class and method names are decoded at runtime; if either is missing this throws, and
        // initDpSdk catches it as a failed decode.
        val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 39))
        val m = clazz.getDeclaredMethod(
                TextDecoder.decode(byteArrayOf(), 38),
                DpLoginRequest::class.java
        )
        // Lets a non-public method be called; for a static method, invoke ignores the receiver
        // passed in.
        m.isAccessible = true
        m.invoke(clazz, request)
    }

    /**
     * 两者都不为空时拼接配置值与 userId，否则只返回配置值。
     */
    fun buildUserKey(userId: String?): String? {
        // With key "k" and userId "u" the result is k, separator, u; an empty key or userId
        // returns the key alone, possibly null.
        val tenants = SdkGlobals.luckConfig?.mLuckKey
        return if (!tenants.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            "${tenants}${TextDecoder.decode(byteArrayOf(), 143)}${userId}"
        } else {
            tenants
        }
    }

    /**
     * 资讯初始化
     */
    fun initDpSdk(context: Context, mhspParam: String?) {
        // Only failures reported to InitCallback raise the count, so repeated successful inits
        // never reach this guard.
        if (initAttempts.get() >= 3) {
            LogHelper.error(
                LogSegment.NEWS_IMAGE_ITEM,
                StringDecoder.decode(byteArrayOf(), 135),
                StringAppender.appendDecoded(
                    byteArrayOf(),
                    148,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 180))
                        .append(initAttempts.get())
                )
            )
            return
        }

        // Built before decoding so both init branches share the same listener and flags.
        val sdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(InitCallback)
            .build()

        // 解码参数
        var decryptSuccess = true
        // A throw from decoding, parsing or reflection lands in the catch, so init still runs with
        // the fallback string instead of aborting.
        try {
            val requestData: DpLoginRequest?
            if (mhspParam.isNullOrEmpty()) {
                LogHelper.info(
                    LogSegment.NEWS_IMAGE_ITEM,
                    TextDecoder.decode(byteArrayOf(), 120),
                    StringDecoder.decode(byteArrayOf(), 144)
                )
                requestData = null
            } else {
                requestData = RequestParser.parse(StringHelpers.decodeParam(mhspParam))
            }
            // Null here means either an empty param or a parse that produced nothing.
            if (requestData != null) {
                callDpInit(requestData)
            } else {
                LogHelper.info(
                    LogSegment.NEWS_IMAGE_ITEM,
                    StringDecoder.decode(byteArrayOf(), 136),
                    StringDecoder.decode(byteArrayOf(), 25)
                )
                decryptSuccess = false
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            decryptSuccess = false
        }

        // 初始化
        if (decryptSuccess) {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 84), sdkConfig)
        } else {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 125), sdkConfig)
        }

        val userId = DpSession.current.sdkKey
        LogHelper.info(
            LogSegment.NEWS_IMAGE_ITEM,
            TextDecoder.decode(byteArrayOf(), 7),
            TextDecoder.decode(byteArrayOf(), 143)
                + decryptSuccess + TextDecoder.decode(byteArrayOf(), 78) + userId
        )
    }

    /**
     * On the third failure incrementAndGet returns 3, so false is not published and the next
     * initDpSdk call returns early.
     */
    private object InitCallback : DPSdkConfig.InitListener {
        override fun onInitComplete(ok: Boolean) {
            if (ok) {
                initResult.publish(true)
            } else {
                val attempts = initAttempts.incrementAndGet()
                if (attempts < 3) {
                    initResult.publish(false)
                }
            }
        }
    }
}
