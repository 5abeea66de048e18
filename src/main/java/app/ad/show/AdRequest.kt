/*
 * Handles load callbacks for one ad slot. It logs each step under a tag built from the slot key
 * and reports the outcome through notifyStatus. A timer starts with timeoutMillis as soon as the
 * request is constructed, and only onLoadComplete cancels it here. onAdLoaded reports LOAD_SUCCESS
 * and, when caching is enabled for the slot, stores the result in the shared AdCacheManager.
 * onLoadComplete then reports LOAD_FAILED if isLoaded is still false, and LOAD_END in every case.
 */
package app.ad.show

import app.ad.model.config.base.AdLogger
import app.ad.model2.AdItem
import app.ad.model.config.logging.logTag
import app.ad.show.core.helper.AdStatusHelper
import app.ad.show.core.request.cache.AdCacheManager
import ad.nativead.render.NativeAdWrapper
import app.sdk.ad.load.AdError
import app.sdk.ad.load.callback.AdLoadCallback
import app.util.format.builder.TextBuilders
import app.util.text.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import lib.text.TextDecoder

open class AdRequest(
    val slot: AdItem, // 广告槽位
    val timeoutMillis: Long = 30000L// 默认30秒超时
) : BaseAd(), AdLoadCallback {

    // 日志标签
    val requestKey = TextBuilders.appendWithChar(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 209)), slot.key, ']'
    )

    init {
        // Runs during construction, so the timeout counts from object creation, the same moment as
        // createTime.
        startTimer(timeoutMillis) // 启动超时计时
    }

    // 记录从创建到当前经过的时间（毫秒）
    fun logElapsedTime() {
        AdLogger.logTag(
            requestKey,
            TextBuilders.appendDecoded(
                byteArrayOf(), 53,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 73)).append(getElapsedTime())
            )
        )
    }

    // 广告加载失败回调
    override fun onLoadFailed() {
        AdLogger.logTag(requestKey, StringDecoder.decode(byteArrayOf(), 4))
        // Reports LOAD_FAILED with a decoded message first, then LOAD_END, so listeners see the
        // failure before the end of loading.
        notifyStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 0))
        notifyStatus(AdStatus.LOAD_END)
    }

    // 广告加载完成回调
    override fun onLoadComplete() {
        AdLogger.logTag(
            requestKey,
            TextBuilders.appendDecoded(
                byteArrayOf(), 151,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 165)).append(getElapsedTime())
            )
        )

        // 如果广告未加载成功，标记为加载失败
        if (!isLoaded.get()) {
            notifyStatus(AdStatus.LOAD_FAILED)
        }
        // LOAD_END is sent whether or not LOAD_FAILED came just before. The timer is cancelled
        // only after both notifications are issued.
        notifyStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    // 输出错误信息日志
    fun logAdSource(adCode: AdError) {
        AdLogger.logTag(requestKey, TextDecoder.decode(byteArrayOf(), 107) + adCode.describe())
    }

    // 广告加载成功回调
    override fun onAdLoaded(result: ADParam?) {
        AdLogger.logTag(
            requestKey,
            TextBuilders.concatDecoded(
                byteArrayOf(), 36,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 237)).append(getElapsedTime())
            )
        )

        // A null result skips caching, but LOAD_SUCCESS is still reported below.
        result?.let { data ->
            if (AdStatusHelper.isCacheEnabled(slot)) {
                // 更新广告状态
                AdStatusHelper.applyAdStatus(data, AdStatus.SHOW_SUCCESS)

                // 存入广告缓存
                val wrapper = NativeAdWrapper(slot, data)
                // getOrPut creates the list the first time slot.value is seen. Later loads for the
                // same key append to it, so several wrappers can pile up under one key.
                AdCacheManager.instance.entries.getOrPut(slot.value) { ArrayList() }.add(wrapper)
            }
        }
        notifyStatus(AdStatus.LOAD_SUCCESS)
    }

    // 记录广告详细信息
    override fun logAdInfo(data: ADParam?, adCode: AdError?) {
        // The message is a prefix, then either the ADParam fields or fallback text when data is
        // null, then a separator and the error description. A null adCode appends the text "null".
        val message = buildString {
            append(TextDecoder.decode(byteArrayOf(), 39))
            append(
                data?.let {
                    "${StringDecoder.decode(byteArrayOf(), 246)}${it.positionName}${TextDecoder.decode(byteArrayOf(), 66)}${it.type}${StringDecoder.decode(byteArrayOf(), 45)}${it.strategyName}${StringDecoder.decode(byteArrayOf(), 5)}${it.platformName}${TextDecoder.decode(byteArrayOf(), 112)}${it.id}${StringDecoder.decode(byteArrayOf(), 0)}${it.ecpm}"
                } ?: TextDecoder.decode(byteArrayOf(), 14)
            )
            append(StringDecoder.decode(byteArrayOf(), 94))
            append(adCode?.describe())
        }
        AdLogger.logTag(requestKey, message)
    }

}
