/*
 * Concrete feed loader that pairs the page loading it inherits with a ChannelListProvider for
 * channel tabs.
 */
package ad.cpu.feed

import android.content.Context

import app.ads.tabs.NetworkModule

/**
 * 百度CPU广告数据加载器
 *
 */
class CpuFeedLoader(
    slotId: String, context: Context, appId: String
) : BaiduCpuFeedLoader(slotId = slotId, context = context, appId) {

    val channelProvider: NetworkModule.PageApi = ChannelListProvider()

}
