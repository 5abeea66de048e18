/*
 * register scans the receiver's public methods, inherited ones included, for @Subscribe. Only if
 * it finds one, and the receiver is not yet registered, does it register the receiver with the
 * default EventBus. Objects without handlers are skipped, since EventBus rejects them. getInstance
 * returns one shared handler.
 */
package com.events.bus.core.receiver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Hands a page to the event bus when it has receiving (@Subscribe) methods. */
class ReceiverHandler private constructor() {

    fun register(receiver: Any) {
        val bus = EventBus.getDefault()
        if (receiver.javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } && !bus.isRegistered(receiver)) {
            bus.register(receiver)
        }
    }

    companion object {
        private val instance = ReceiverHandler()

        @JvmStatic
        fun getInstance(): ReceiverHandler = instance
    }
}
