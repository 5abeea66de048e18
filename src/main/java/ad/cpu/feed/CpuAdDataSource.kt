package ad.cpu.feed

import app.ads.tabs.AdStatusInfo
import app.ads.tabs.PostModel
import app.ads.tabs.NetworkModule as TabPage
import app.secure.text.codec.strings.TextDecoder
import io.reactivex.rxjava3.core.Single as Source2
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier as ErrorSource
import io.reactivex.rxjava3.internal.operators.single.SingleJust as ListSource
import io.reactivex.rxjava3.internal.operators.single.SingleError as WrappedSource
import support.strings.StringDecoder

class CpuAdDataSource : TabPage.PageApi {
    fun addItem(list: MutableList<AdStatusInfo>, index: Int, title: String) {
        list.add(
            AdStatusInfo(
                title,
                "$index",
                StringDecoder.decodeString(byteArrayOf(), 88)
            )
        )
    }

    override fun fetchPage(pageIndex: Int, pageSize: Int): Source2<List<PostModel>> =
        WrappedSource(ErrorSource(IllegalStateException(TextDecoder.decode(byteArrayOf(), 201))))

    override fun fetchItems(): Source2<List<AdStatusInfo>> {
        var list = ArrayList<AdStatusInfo>(25)

        addItem(list, 1057, TextDecoder.decode(byteArrayOf(), 171))
        addItem(list, 1064, StringDecoder.decodeString(byteArrayOf(), 171))
        addItem(list, 1060, TextDecoder.decode(byteArrayOf(), 136))
        addItem(list, 1059, TextDecoder.decode(byteArrayOf(), 117))
        addItem(list, 1063, StringDecoder.decodeString(byteArrayOf(), 115))
        addItem(list, 1066, TextDecoder.decode(byteArrayOf(), 228))
        addItem(list, 1061, TextDecoder.decode(byteArrayOf(), 237))
        addItem(list, 1062, TextDecoder.decode(byteArrayOf(), 112))
        return ListSource(list)
    }
}
