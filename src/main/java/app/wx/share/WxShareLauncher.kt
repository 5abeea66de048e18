/*
 * Singleton that runs a WXManager request for an activity and handles the WxUserInfo result. share
 * installs a Callback2 that logs the result code; on code 200 with user info it logs a masked
 * token plus openId, stores the info and fires an event, and any other code fires a different
 * event. The same callback, with toggle, goes to the success and error listeners, and then a
 * provider built from ImageFilterGroup and the manager's config is started with them.
 */
package app.wx.share

import androidx.fragment.app.FragmentActivity
import app.common.util.lazy.LazyFactory
import app.kv.log.Logger
import app.media.filter.ImageFilterGroup
import app.proxy.startup.EventTracker
import app.text.decoder.StringDecoder
import app.text.helpers.StringHelpers
import app.wx.ErrorHandler
import app.wx.WxResponseCallback
import com.mc.cpyr.wxsdk.WXManager
import runtime.scheduling.ProviderFactory
import support.event.ListenerRegistry
import wx.login.callback.model.WxUserInfo

/**
 * 微信授权启动器
 * 负责拉起微信授权并处理授权结果。
 */
class WxShareLauncher private constructor() {

    /**
     * 触发微信授权并发起后续请求
     * @param fragmentActivity Fragment Activity
     * @param toggle 传给请求回调的开关值
     */
    fun share(fragmentActivity: FragmentActivity, toggle: Boolean) {
        val instance = WXManager(fragmentActivity, fragmentActivity)
        val updateCallbackAdapter = object : WXManager.Callback2 {

            override fun onResult(i: Int, wxUserInfo: WxUserInfo?) {
                Logger.log(support.text.StringDecoder.decodeString(
                    byteArrayOf(), 212), support.text.StringDecoder.decodeString(byteArrayOf(), 144) + i)
                // Only code 200 counts as success; a 200 with null wxUserInfo logs, stores and
                // tracks nothing.
                if (i == 200) {
                    if (wxUserInfo != null) {
                        // Null token and openId become empty strings, so isEmpty works and the log
                        // shows no "null".
                        var accessToken = wxUserInfo.accessToken
                        if (accessToken == null) {
                            accessToken = ""
                        }
                        var openId = wxUserInfo.openId
                        if (openId == null) {
                            openId = ""
                        }
                        val tag = support.text.StringDecoder.decodeString(byteArrayOf(), 6)
                        val builder = StringBuilder()
                        // 日志中不输出 access token 原文
                        StringHelpers.appendDecodedAndStringFour(byteArrayOf(), 204, builder,
                            if (accessToken.isEmpty()) "" else "***")
                        // Adds a decoded piece and the raw openId after whatever
                        // appendDecodedAndStringFour wrote for the masked token.
                        Logger.log(tag,
                            builder.append(StringDecoder.decodeString(byteArrayOf(), 95)).append(openId).toString())
                        // Every successful result is added; nothing in this class reads or removes
                        // pendingRequests.
                        pendingRequests.add(wxUserInfo)
                        EventTracker.logEvent(support.text.StringDecoder.decodeString(byteArrayOf(), 27))
                    }
                } else {
                    // Any code other than 200 logs this event, whether or not wxUserInfo is
                    // present.
                    EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 248))
                }
            }
        }
        // The same adapter is handed to WxResponseCallback and ErrorHandler, and it is set before
        // start runs.
        instance.callback = updateCallbackAdapter
        val responseListener = WxResponseCallback<String>(instance, toggle, updateCallbackAdapter)
        val errorListener = ErrorHandler(instance, toggle, updateCallbackAdapter)
        val factory = ImageFilterGroup.companion.create()
        val stringDecoder = StringDecoder.decodeString(byteArrayOf(), 78)
        val key = factory.key(stringDecoder)
        val value = instance.getComponent().config()
        val provider = key.value(value)
        provider.provider(
            ProviderFactory.defaultProvider())
            .start(responseListener, errorListener)
    }

    /**
     * Initialized at construction, so it exists before any share call.
     */
    private val pendingRequests = ListenerRegistry<WxUserInfo>()

    companion object {
        // The private constructor runs only from here, on the first read of instance.
        private val instanceLazy = LazyFactory.create { WxShareLauncher() }

        // 类加载时触发一次字符串解码
        init {
            StringDecoder.decodeString(byteArrayOf(), 182)
        }

        /**
         * 获取单例实例
         */
        val instance: WxShareLauncher
            get() = instanceLazy.value
    }
}
