/*
 * Turns an observed online-config value into a StatusInfo and publishes it. When the value or its
 * msgCfg is missing, an error is logged and a fallback StatusInfo is used. Otherwise the config's
 * ad settings are also copied into the RequestConfig singleton. In both cases the StatusInfo then
 * gets app identity fields from AppProxy and is posted to RequestConfig.pendingRequests inside a
 * Resource. Finally TabPageHolder.onReady is called with FlagLogger.
 */
package app.ui.popup.tasks

import app.proxy.startup.AppProxy
import app.config.online.OnlineConfigHolder
import app.core.CallbackHelper
import app.crashlog.LogUtil
import app.image.request.RequestConfig
import androidx.lifecycle.Observer
import app.media.model2.Resource
import app.strings.StringDecoder
import app.image.request.TabPageHolder
import app.tabs.fragment.model.StatusInfo

internal class AdStatusObserver<T>(private val host: BottomBannerView) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is nullable, so a null value takes the fallback branch, but a non-null value of
        // another type throws ClassCastException.
        val sdkConfig = value as OnlineConfigHolder?
        val statusInfo = if (sdkConfig == null) {
            LogUtil.e(
                CallbackHelper.decode(byteArrayOf(), 96),
                StringDecoder.decodeString(byteArrayOf(), 179)
            )
            null
        } else {
            val config = sdkConfig.msgCfg
            if (config == null) {
                LogUtil.e(
                    CallbackHelper.decode(byteArrayOf(), 189),
                    StringDecoder.decodeString(byteArrayOf(), 66)
                )
                null
            } else {
                StatusInfo(config.sdkType, config.appId).apply {
                    RequestConfig.getInstance().apply {
                        msgPrefix = config.isUseNewsAd
                        listMsg = config.listMsg
                        newsAdInterval = config.newsAdInterval
                        // Only 0 and 2 pass through unchanged; any other font value, for example
                        // 5, is stored as 1.
                        setNewsFont(
                            when (config.newsFont) {
                                0 -> 0
                                2 -> 2
                                else -> 1
                            }
                        )
                    }
                }
            }
        }

        val currentAd = statusInfo ?: StatusInfo(StringDecoder.decodeString(byteArrayOf(), 47), "")

        LogUtil.e(
            StringDecoder.decodeString(byteArrayOf(), 127),
            StringDecoder.decodeString(byteArrayOf(), 1) + currentAd.tag + " " + currentAd.name
        )
        // The log line above runs before these assignments, so it shows tag as it was before lsn
        // replaced it.
        with(currentAd) {
            val appProxy = AppProxy.instance
            tag = appProxy.lsn
            summary = appProxy.getAppVersion()
            message = appProxy.getChannel()
            detail = appProxy.getProjectId()
            code = appProxy.getAppId()
        }
        val instance = RequestConfig.getInstance()
        instance.pendingRequests.setValue(
            Resource(
                0,
                CallbackHelper.decode(byteArrayOf(), 234),
                currentAd
            )
        )
        TabPageHolder.instance.onReady(FlagLogger)
    }
}
