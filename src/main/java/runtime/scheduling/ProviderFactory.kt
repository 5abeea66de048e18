/*
 * Returns RxJava's shared IO scheduler, a cached thread pool that grows with blocking work.
 */
package runtime.scheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler the app's requests run on unless told otherwise. */
object ProviderFactory {
    fun defaultProvider(): Scheduler = Schedulers.io()
}
