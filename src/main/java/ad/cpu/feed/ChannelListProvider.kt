/*
 * Serves a fixed list of twelve channels for use as tabs. Each entry is an AdStatusInfo whose code
 * is the channel number as text. fetchItems builds the list fresh on every call and emits it at
 * once. fetchPage always fails because this provider holds no posts.
 */
package ad.cpu.feed

import io.reactivex.rxjava3.core.Single

import app.ads.tabs.AdStatusInfo
import app.ads.tabs.PostModel
import app.ads.tabs.NetworkModule

/**
 * 频道列表
 *
 */
class ChannelListProvider : NetworkModule.PageApi {

    /**
     * Appends one entry. id becomes its decimal string code, so 1022 yields "1022". The third
     * argument is the same for every channel.
     */
    fun addChannel(lst: MutableList<AdStatusInfo>, id: Int, name: String) {
        val channel = AdStatusInfo(
            name = name,
            code = "$id",
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 21)
        )
        lst.add(channel)
    }

    override fun fetchPage(page: Int, pageSize: Int): Single<List<PostModel>> {
        // Page requests always fail with IllegalStateException, so posts have to be loaded through
        // BaiduCpuFeedLoader.
        return Single.error(
            IllegalStateException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 48))
        )
    }

    override fun fetchItems(): Single<List<AdStatusInfo>> {
        // A capacity of 25 leaves room beyond the twelve channels added below.
        val lst = ArrayList<AdStatusInfo>(25)
        // 1022 comes first and is also the channel fetchPage uses when slotId is not a number.
        addChannel(lst, 1022, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 132))
        addChannel(lst, 1081, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 104))
        addChannel(lst, 1043, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 210))
        addChannel(lst, 1025, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 115))
        addChannel(lst, 1042, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 113))
        addChannel(lst, 1080, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 41))
        addChannel(lst, 1035, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 36))
        addChannel(lst, 1007, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 235))
        addChannel(lst, 1012, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 198))
        addChannel(lst, 1034, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 46))
        addChannel(lst, 1006, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 110))
        addChannel(lst, 1068, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 180))
        return Single.just(lst)
    }

}
