/*
 * Fetches one page of news feed items through the Baidu NativeCPUManager as a suspend call.
 * loadNews suspends the coroutine, passes its continuation to the load listener, builds a
 * CPUAdRequest, attaches it and starts the load; the coroutine resumes when the listener wrapper
 * delivers a Resource. The companion holds a lazily created shared instance and two preset
 * KeyValue sources.
 */
package app.ad.databinding.callback

import cipher.text.TextCipher
import app.ads.cpu.feed.CpuAdLoader.CpuAdLoadListener
import app.media.model2.Resource
import app.tabs.fragment.model.KeyValue
import app.tabs.fragment.model.TabItem
import com.app.core.tabs.fragment.util.NewsUtility
import app.files.util.AppContext
import app.files.util.PrefsStore
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.shield.text.codec.impl.StringCodec
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * CPU新闻加载器，用于封装与NativeCPUManager的交互
 */
class CpuNewsLoader {

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so the instance is created once on first access,
         * and getInstance returns that same instance on every call.
         */
        val factory: Lazy<CpuNewsLoader> = lazy { CpuNewsLoader() }

        fun getInstance(): CpuNewsLoader = factory.value

        val defaultSource = KeyValue(
            StringCodec.decode(byteArrayOf(), 234),
            StringCodec.decode(byteArrayOf(), 32)
        )
        val defaultSource2 = KeyValue(
            StringCodec.decode(byteArrayOf(), 182),
            TextCipher.decode(byteArrayOf(), 117)
        )

        init {
            // 类加载时解码一次，结果不使用
            StringCodec.decode(byteArrayOf(), 67)
        }
    }

    /**
     * 分页加载新闻
     */
    suspend fun loadNews(
        count: Int,
        placementId: String,
        pageNum: Int,
        listScene: Int,
        keywords: String?
    ): Resource<List<TabItem>> {
        // The coroutine stays suspended until the listener wrapper resumes the continuation, and
        // suspendCoroutine permits only one resume.
        return suspendCoroutine { continuation ->

            val manager = NativeCPUManager(
                AppContext.context,
                placementId,
                CpuAdLoadListener(ResumeConsumer2<Resource<List<TabItem>>>(continuation))

            )
            val builder = CPUAdRequest.Builder()
            // 应用下载二次确认策略
            builder.setDownloadAppConfirmPolicy(1)
            // The custom user id persists across calls: it is read from preferences and generated
            // only when the stored value is empty.
            var customUserId = PrefsStore.getString(TextCipher.decode(byteArrayOf(), 200))
            if (customUserId.isEmpty()) {
                // Removes a decoded substring from a random UUID string and keeps the first 16
                // characters; substring throws if fewer than 16 remain.
                customUserId = UUID.randomUUID().toString().replace(StringCodec.decode(byteArrayOf(), 37), "").substring(0, 16)
                PrefsStore.put(TextCipher.decode(byteArrayOf(), 86), customUserId)

            }
            builder.setCustomUserId(customUserId)

// 视频列表页（非详情页）：CPUConstants.LIST_SCENE_VIDEO_CARD_LIST
// 图文列表页：CPUConstants.LIST_SCENE_PIC_TXT_CARD_LIST 大图信息流：CPUConstants.LIST_SCENE_BIG_PIC_CARD_LIST
// 小图信息流：CPUConstants.LIST_SCENE_SMALL_PIC_CARD_LIST
            builder.setListScene(listScene)

            // Keywords are sent only when they are non-null and non-empty; otherwise the builder
            // keeps its default.
            if (!keywords.isNullOrEmpty()) {
                builder.setKeyWords(keywords)
            }

            builder.addExtra(StringCodec.decode(byteArrayOf(), 147), StringCodec.decode(byteArrayOf(), 196))

            // 设置全文页最佳文本样式
            val currentFontSize = NewsUtility.obtainSettings().getByFontSize()


            // 将当前的字体大小转换为对应的 CpuLpFontSize 常量。
            val cpuLpFontSize = when (currentFontSize) {
                0 -> CpuLpFontSize.REGULAR // 普通字体大小
                1 -> CpuLpFontSize.LARGE // 大字体大小
                2 -> CpuLpFontSize.EXTRA_LARGE // 超大字体大小
                else -> CpuLpFontSize.REGULAR // 默认字体大小
            }
            // 将转换后的 CpuLpFontSize 设置为请求构建器的字体大小
            builder.setLpFontSize(cpuLpFontSize)
            // Every builder setting must come before build(), and the request must be attached
            // before loadAd starts the load.
            manager.setRequestParameter(builder.build())


            // 设置每次请求的超时时长
            manager.setRequestTimeoutMillis(10000)
            manager.loadAd(count, pageNum, true)

        }
    }
}
