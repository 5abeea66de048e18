/*
 * Wraps the blocking network time fetch in a Single that does the fetch on the IO scheduler anew
 * for each subscriber.
 */
package app.ads.core.config.time

import app.proxy.startup.core.time.NetworkTimeSync
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Server time, read off the network time servers. */
object ServerClock {

    fun fetchTime(): Single<Long> =
        Single.fromCallable { NetworkTimeSync.fetchNetworkTime() }.subscribeOn(Schedulers.io())
}
