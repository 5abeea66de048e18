/*
 * Serves a fixed tab list for the CPU feed: fetchItems emits eight AdStatusInfo entries in
 * insertion order, while fetchPage always fails, so paging through this source yields only errors.
 */
package ad.cpu.feed

import app.ads.tabs.AdStatusInfo
import app.ads.tabs.PostModel
import app.ads.tabs.NetworkModule as TabPage
import app.secure.text.codec.strings.TextDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import io.reactivex.rxjava3.internal.operators.single.SingleError
import support.strings.StringDecoder

class CpuAdDataSource : TabPage.PageApi {
    /**
     * Each entry stores the index as its decimal string and gets the same decoded third value.
     */
    fun addItem(list: MutableList<AdStatusInfo>, index: Int, title: String) {
        list.add(
            AdStatusInfo(
                title,
                "$index",
                StringDecoder.decodeString(byteArrayOf(), 88)
            )
        )
    }

    /**
     * The supplier hands the same exception instance to every subscriber as onError.
     */
    override fun fetchPage(pageIndex: Int, pageSize: Int): Single<List<PostModel>> =
        SingleError(justSupplier(IllegalStateException(TextDecoder.decode(byteArrayOf(), 201))))

    override fun fetchItems(): Single<List<AdStatusInfo>> {
        var list = ArrayList<AdStatusInfo>(25)

        // The list keeps call order rather than numeric order, e.g. 1057, then 1064, then 1060.
        addItem(list, 1057, TextDecoder.decode(byteArrayOf(), 171))
        addItem(list, 1064, StringDecoder.decodeString(byteArrayOf(), 171))
        addItem(list, 1060, TextDecoder.decode(byteArrayOf(), 136))
        addItem(list, 1059, TextDecoder.decode(byteArrayOf(), 117))
        addItem(list, 1063, StringDecoder.decodeString(byteArrayOf(), 115))
        addItem(list, 1066, TextDecoder.decode(byteArrayOf(), 228))
        addItem(list, 1061, TextDecoder.decode(byteArrayOf(), 237))
        addItem(list, 1062, TextDecoder.decode(byteArrayOf(), 112))
        return SingleJust(list)
    }
}
