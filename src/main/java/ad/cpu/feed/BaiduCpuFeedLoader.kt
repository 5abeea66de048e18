/*
 * Loads one page of CPU feed items through a CpuAdLoader and turns each returned IBasicCPUData
 * into a CpuAdHolder that is returned as a PostModel. fetchPage resolves the channel code from
 * slotId once and fetches that channel. It then maps the results: it drops one type, picks images,
 * binds the title, and binds source, time and label by content type. fetchItems hands channel
 * listing to the provider held by the CpuFeedLoader subclass.
 */
package ad.cpu.feed

import android.content.Context

import com.baidu.mobads.sdk.api.IBasicCPUData

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import app.ads.tabs.AdStatusInfo
import app.ads.tabs.PostModel
import app.ads.tabs.NetworkModule
import cpu.feed.ad.loader.CpuAdLoader

/**
 * 百度CPU广告数据加载器
 *
 */
abstract class BaiduCpuFeedLoader(
    private val slotId: String,
    private val context: Context,
    private val appId: String
) : NetworkModule.PageApi {
    /**
     * Kotlin's default lazy is synchronized, so one CpuAdLoader is built on the first fetchPage
     * and reused for every later page.
     */
    internal val lazyFactory = lazy { CpuAdLoader(context, appId) }
    /**
     * -1 marks an unresolved channel, and once it holds any other value the when below keeps it
     * unchanged.
     */
    private var channelCode: Int = -1

    /** A handle on the loader, for the callbacks that set up its landing page. */
    class LoaderRef(@JvmField val outer: BaiduCpuFeedLoader)

    /**
     * 加载广告，并将数据转换为列表项后返回
     */

    override fun fetchPage(page: Int, pageSize: Int): Single<List<PostModel>> {
        val manager by lazyFactory
        // 频道号只在第一次加载时从 slotId 解析，解析失败时使用 1022
        channelCode = when (channelCode) {
            -1 -> {
                // An empty slotId leaves the code at -1, so resolution runs again on each call and
                // -1 is passed to adFetch; "1081" gives 1081 and "abc" gives 1022.
                if (slotId.isNotEmpty()) slotId.toIntOrNull() ?: 1022 else channelCode
            }

            else -> channelCode
        }
        /**
         * The map runs on each list the fetch emits; errors from adFetch pass through unchanged.
         */
        return manager.adFetch(channelCode).map(object : Function<List<IBasicCPUData>, List<PostModel>> {
            override fun apply(list: List<IBasicCPUData>): List<PostModel> {
                // Entries of one type are dropped before conversion; the type values here and in
                // the when below come from the same helper call.
                val lst = list.filter { bd -> bd.type != oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 240) }.map {
                    val itemHolder = CpuAdHolder()
                    itemHolder.cpuData = it
                    val clickJumpUrl: String = it.contentClickUrl
                    val imgUrls = it.imageUrls
                    val smallImages = it.smallImageUrls
                    // Three images are used only when more than two small ones exist. With two
                    // small images and one large, the list holds just the large image. With
                    // neither, it holds the single thumbUrl.
                    if (!smallImages.isNullOrEmpty() && smallImages.size > 2) {
                        itemHolder.displayIconUrls = listOf(smallImages[0], smallImages[1], smallImages[2])
                    } else if (!imgUrls.isNullOrEmpty()) {
                        itemHolder.displayIconUrls = listOf(imgUrls[0])
                    } else {
                        itemHolder.displayIconUrls = listOf(it.thumbUrl)
                    }
                    itemHolder.bindTitle(it.title)

                    // A type that matches no branch gets only its title and images, and source and
                    // label stay unset.
                    when (it.type) {
                        // A null or empty brandName falls back to a fixed string.
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 48) -> {
                            itemHolder.bindSource(
                                it.brandName.takeIf { name -> !name.isNullOrEmpty() }
                                    ?: oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 181)
                            )
                            itemHolder.bindTime(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 31))
                            itemHolder.bindLabel(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 253))
                        }

                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 123) -> {
                            itemHolder.bindSource(it.author)
                            itemHolder.bindTime(it.updateTime)
                            itemHolder.bindLabel(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 234))
                        }

                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 166) -> {
                            itemHolder.bindSource(it.author)
                            itemHolder.bindTime(it.updateTime)
                            itemHolder.bindLabel(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 119))
                        }

                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 251) -> {
                            itemHolder.bindSource(it.author)
                            itemHolder.bindTime(it.updateTime)
                            itemHolder.bindLabel(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 82))
                        }
                    }

                    itemHolder.bindTime("")
                    itemHolder.view = OwnerRef(this)
                    itemHolder
                }
                return lst
            }
        })
    }

    /**
     * Channel tabs come from the subclass's ChannelListProvider, not from the ad loader.
     */
    override fun fetchItems(): Single<List<AdStatusInfo>> {
        return (this as CpuFeedLoader).channelProvider.fetchItems()
    }

}
