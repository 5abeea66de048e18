/*
 * Turns batches of content-feed results from the Baidu native CPU manager into TabItem entries and
 * hands them, wrapped in a Resource, to a Sink supplied by the caller. CpuAdLoadListener takes the
 * load and error callbacks, filters and maps each IBasicCPUData into a TabItem with a numeric
 * layout type, and gives most items a CpuViewBinder. Its AtomicBoolean lets the Sink receive at
 * most one result, from whichever of load or error arrives first. CpuNativeStatus follows status
 * events for a single item, mostly logging them, and on one particular performance notice passes
 * the item to a handler looked up by token.
 */
package app.ads.cpu.feed

import android.content.Context
import app.ad.model2.AdRequest
import app.base.builder.codec.appendDecoded
import app.base.text.codec.strings.decodeText
import app.image.request.CacheKey
import app.image.request.RequestConfig
import app.logging.core.dlogInfo
import app.media.model2.Resource
import app.media.model2.Sink
import app.tabs.fragment.model.TabItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import shared.strings.stringDecoderMode
import java.util.concurrent.atomic.AtomicBoolean

internal object CpuAdLoader {

    init {
        // Decoded once when the object is loaded; the result is not kept.
        decodeText(byteArrayOf(), 164)
    }

    class CpuAdLoadListener(private val callback: Sink<Resource<List<TabItem>>>) : NativeCPUManager.CPUAdListener {
        /**
         * Set by whichever of onAdLoaded or onAdError wins the compareAndSet. Every later callback
         * on the same instance delivers nothing, so one listener serves one request.
         */
        private val loaded = AtomicBoolean(false)
        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            if (loaded.compareAndSet(false, true)) {
                // An empty batch is reported as status 1 with no list, not as a success with zero
                // items.
                if (list.isEmpty()) {
                    callback.accept(Resource(1, decodeText(byteArrayOf(), 148)))
                    return
                }
                // Status 0 carries the mapped list. Items rejected by the type check come back as
                // null and are dropped before delivery.
                callback.accept(Resource(0, decodeText(byteArrayOf(), 234), (list.takeIf { it.isNotEmpty() }?.map { data ->
                    val level = CacheKey
                    val tag = decodeText(byteArrayOf(), 196)
                    val builder = StringBuilder()
                    builder.append(decodeText(byteArrayOf(), 103)).append(data.title).append(decodeText(byteArrayOf(), 57)).append(data.type)
                    dlogInfo(level, tag, builder.toString())
                    val type = data.type
                    // Items of this type are kept only when the config flag allows them.
                    if (type != decodeText(byteArrayOf(), 197) || RequestConfig.getInstance().retryOnFailure) {
                        TabItem().apply {
                            url = data.title
                            title = data.desc
                            subtitle = data.author
                            iconUrl = data.updateTime
                            extra = data.contentClickUrl
                            this.tag = stringDecoderMode(byteArrayOf(), 212)
                            pinned = data.isNeedDownloadApp
                            color = data.baiduLogoUrl
                            key = data.hotWord
                            groupName = data.brandName
                            data.hotId
                            data.image?.let { stringDecoderMode(byteArrayOf(), 249) + it }
                            val images = when {
                                // Prefers the full image list and falls back to the small image
                                // list when the full one is null or empty; the fallback itself may
                                // still be null.
                                !data.imageUrls.isNullOrEmpty() -> data.imageUrls
                                else -> data.smallImageUrls
                            }
                            // Each matched type string picks a fixed layout code, 3, 4 or 5, and
                            // type 3 gets a single thumbnail as its only tag.
                            this.type = when (type) {
                                stringDecoderMode(byteArrayOf(), 96) -> {
                                    3.also { tags = mutableListOf(data.thumbUrl) }
                                }
                                stringDecoderMode(byteArrayOf(), 43) -> {
                                    4.also { tags = images }
                                }

                                // Type 5 sets no tags, and the check below gives it no view
                                // binder.
                                stringDecoderMode(byteArrayOf(), 210) -> 5
                                else -> {
                                    tags = images
                                    val count = tags?.size ?: 0
                                    // The layout code depends on how many images were found. With
                                    // three images the item gets type 1; with a null or empty list
                                    // in both sources the count is 0 and the type is 0.
                                    if (count > 0) 1 else 0
                                }
                            }
                            // Only items other than type 5 get a CpuViewBinder, built from the
                            // source data and this TabItem.
                            if (this.type != 5) {
                                callback = CpuViewBinder(data, this)
                            }
                        }.also {
                            data.score
                        }
                    } else {
                        null
                    }
                }?.filterNotNull() ?: emptyList()).also {
                    dlogInfo(CacheKey, stringDecoderMode(byteArrayOf(), 82), decodeText(byteArrayOf(), 204) + it.size)
                }))
            }
        }

        override fun onAdError(msg: String?, code: Int) {
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 15), decodeText(byteArrayOf(), 151) + msg + stringDecoderMode(byteArrayOf(), 49) + code)
            // The error is logged on every call, but it reaches the Sink only if no result was
            // delivered before. A null message is replaced by a fixed text.
            if (loaded.compareAndSet(false, true)) {
                callback.accept(Resource(code, msg ?: decodeText(byteArrayOf(), 157)))
            }
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any>?) {
        }

        override fun onExitLp() {
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 29), stringDecoderMode(byteArrayOf(), 43))
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            val tag = stringDecoderMode(byteArrayOf(), 239)
            val builder = StringBuilder()
            appendDecoded(byteArrayOf(), 122, builder, position)
            dlogInfo(CacheKey, tag, builder.append(stringDecoderMode(byteArrayOf(), 96)).append(reason).toString())
        }

        override fun onVideoDownloadSuccess() {
            dlogInfo(CacheKey, stringDecoderMode(byteArrayOf(), 206), decodeText(byteArrayOf(), 245))
        }

        override fun onVideoDownloadFailed() {
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 83), decodeText(byteArrayOf(), 159))
        }
    }

    /**
     * Receives status events for one TabItem. The token chooses which handler RequestConfig hands
     * back when navigation is needed.
     */
    class CpuNativeStatus(val context: Context, private val token: String, private val item: TabItem) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * Looked up on first use, which happens only inside onNotifyPerformance. If the lookup
         * gives null, the calls below do nothing.
         */
        private val handler by lazy {
            RequestConfig.getInstance().getHandler(token)
        }

        override fun onPermissionShow() {
            dlogInfo(CacheKey, stringDecoderMode(byteArrayOf(), 116), stringDecoderMode(byteArrayOf(), 162))
        }

        override fun onPermissionClose() {
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 244), decodeText(byteArrayOf(), 217))
        }

        override fun onPrivacyClick() {
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 236), stringDecoderMode(byteArrayOf(), 96))
        }

        override fun onPrivacyLpClose() {
            dlogInfo(CacheKey, stringDecoderMode(byteArrayOf(), 225), decodeText(byteArrayOf(), 135))
        }

        override fun onAdStatusChanged(status: String?, progress: Int) {
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 203), decodeText(byteArrayOf(), 128) + status + decodeText(byteArrayOf(), 67) + progress)
        }

        override fun onAdDownloadWindowShow() {
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 42), stringDecoderMode(byteArrayOf(), 114))
        }

        override fun onNotifyPerformance(info: String?) {
            // Only this one info value leads to navigation; every value is logged afterwards. Type
            // 4 items bind a new request, and other types open the item itself.
            if (info == decodeText(byteArrayOf(), 5)) {
                if (item.type == 4) {
                    handler?.bindTab(context, request = AdRequest(stringDecoderMode(byteArrayOf(), 190)))
                } else {
                    handler?.openTab(context, item)
                }
            }
            dlogInfo(CacheKey, decodeText(byteArrayOf(), 119), stringDecoderMode(byteArrayOf(), 64) + info)
        }

    }
}
