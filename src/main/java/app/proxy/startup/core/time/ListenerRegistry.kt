/*
 * Keeps named time validators in a concurrent map and, on each registration, schedules an online
 * time job with zero delay.
 */
package app.proxy.startup.core.time

import app.base.common.support.component.holder.ComponentRegistry
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object ListenerRegistry {
    @JvmField
    val listeners = ConcurrentHashMap<String, TimeValidator>()

    @JvmStatic
    fun registerListener(name: String, validator: TimeValidator) {
        // A repeated name replaces the earlier validator.
        listeners[name] = validator
        OnlineTimeWork.enqueue(ComponentRegistry.baseAppComponent.getContext(), 0L)
    }
}
