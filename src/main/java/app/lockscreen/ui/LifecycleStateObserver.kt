/*
 * Ties the host activity's EventBus subscription to its lifecycle: the host is registered on
 * ON_CREATE and unregistered on ON_DESTROY. On ON_DESTROY it also asks the lifecycle to remove an
 * observer wrapping this one. Every other event is ignored.
 */
package app.lockscreen.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lockscreen.LockScreenActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import androidx.lifecycle.LifecycleEventObserver
import org.greenrobot.eventbus.EventBus

class LifecycleStateObserver(
    @JvmField val host: LockScreenActivity,
    @JvmField val lifecycle: Lifecycle
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> EventBus.getDefault().register(host)
            Lifecycle.Event.ON_DESTROY -> {
                EventBus.getDefault().unregister(host)
                // Removal passes a new wrapper instance around this observer, so the lifecycle
                // drops whichever registered observer equals that wrapper.
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {

            }
        }
    }
}
