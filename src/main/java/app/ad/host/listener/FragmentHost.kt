package app.ad.host.listener

import androidx.fragment.app.Fragment
import common.lifecycle.LifecycleOwner
import reactive.core.stream.source.Source2

interface FragmentHost {
    val fragmentStream: Source2<Fragment>

    fun registerCallback(callback: LifecycleOwner)
}
