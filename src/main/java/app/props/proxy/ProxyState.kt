/*
 * Reads the proxy's loaded flag at each subscription, not when get is called.
 */
package app.props.proxy

import com.tz.gg.proxy.host.ProxyHolder
import io.reactivex.rxjava3.core.Single

/** Whether the proxy's plugin is loaded, read when subscribed. */
object ProxyState {
    @JvmStatic
    fun get(): Single<Boolean> = Single.fromCallable { ProxyHolder.instance.isLoaded }
}
