/*
 * Takes the pending request from the shared RequestConfig singleton and turns it into a paged
 * CpuNewsLoader fetch; a missing request, wrong type, empty value or empty fetch each gives an
 * error Resource.
 */
package app.ad.databinding.callback

import app.media.model2.Resource
import app.image.request.RequestConfig
import codec.text.StringDecoder
import app.tabs.fragment.model.TabItem

/**
 * 热点新闻加载。
 *
 * 行为：
 *  1. 从 [RequestConfig.peekPendingRequest] 取待处理请求；
 *  2. 请求为空、类型不是 1 或 value 为空时返回错误结果；
 *  3. 否则把 [CpuNewsLoader.defaultSource] 的 value 转成 int（失败时为 1022）作为 limit，
 *     调 [CpuNewsLoader.loadNews] 拉取列表；拉取结果为空时同样返回错误结果。
 */
internal suspend fun CpuNewsLoader.loadHotNews(page: Int, source: String): Resource<List<TabItem>> {
    val pending = RequestConfig.getInstance().peekPendingRequest()
        ?: return Resource.error(StringDecoder.decode(byteArrayOf(), 244))
    if (pending.matches(1)) {
        val arg = pending.value
        if (arg.isNotEmpty()) {
            // For example, a blank or non-numeric value such as "abc" gives 0x3FE, i.e. 1022.
            val limit = CpuNewsLoader.defaultSource.value.toIntOrNull() ?: 0x3FE
            // The page size is fixed at 15, while page and source pass through unchanged.
            return this.loadNews(page, arg, limit, 15, source)
                ?: Resource.error(StringDecoder.decode(byteArrayOf(), 143))
        }
        return Resource.error(StringDecoder.decode(byteArrayOf(), 40))
    }
    return Resource.error(StringDecoder.decode(byteArrayOf(), 122))
}
