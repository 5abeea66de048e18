package app.ad.host.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable as Source2

interface FragmentHost {
    val fragmentStream: Source2<Fragment>

    fun registerCallback(callback: LifecycleOwner)
}
