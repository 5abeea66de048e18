/*
 * Page source that loads feed messages and tab status lists from the network API. Each call reads
 * client identifiers from AppProxy and NetworkModule and turns the API stream into a Single with
 * singleOrError. Each result then goes through a mapper.
 */
package app.ads.tabs

import app.proxy.startup.AppProxy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleJust

internal class ListDataSource(@JvmField val baseUrl: String) : NetworkModule.PageApi {

    /**
     * singleOrError fails the Single if the API stream completes without an item or emits more
     * than one item.
     */
    override fun fetchPage(page: Int, limit: Int): Single<List<PostModel>> {
        val netModule = NetworkModule
        val proxy = AppProxy.instance
        return netModule.apiService.fetchMessages(
                proxy.lsn,
                proxy.appVersion,
                baseUrl,
                netModule.deviceId,
                netModule.sessionToken,
                proxy.appId
        ).singleOrError().map(ItemListMapper)
    }

    override fun fetchItems(): Single<List<AdStatusInfo>> {
        val api = NetworkModule
        val proxy = AppProxy.instance
        val pp = proxy.lsn

        val version = proxy.appVersion
        val sid = proxy.appId
        // A non-null cached list skips the network call. Nothing in this class fills the cache.
        val cached = NetworkModule.timedCache.get()
        return if (cached != null) {
            SingleJust(cached)
        } else {
            // ListUnwrapMapper converts the tabs response into the List<AdStatusInfo> that the
            // Single emits.
            api.apiService.fetchTabs(pp, version, api.deviceId, api.sessionToken, sid).singleOrError().map(ListUnwrapMapper<AdStatusInfo, Any>())
        }
    }
}
