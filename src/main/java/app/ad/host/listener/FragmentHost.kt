/*
 * Exposes an RxJava stream of fragments and accepts a lifecycle owner registered as a callback.
 */
package app.ad.host.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

interface FragmentHost {
    val fragmentStream: Observable<Fragment>

    fun registerCallback(callback: LifecycleOwner)
}
