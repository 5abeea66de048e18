/*
 * Registers for ACTION_CLOSE_SYSTEM_DIALOGS and passes each broadcast's "reason" extra to its
 * Listener. The secondary constructor wraps a ReceiverListener in a Listener that forwards the
 * same string to onMessage. start is another name for register.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Tells its listener when the system dialogs close because of the home or recent-apps key. */
class KHReceiver(val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun onAction(action: String)
    }

    interface ReceiverListener {
        fun onMessage(message: String)
    }

    constructor(name: String, listener: ReceiverListener) : this(object : Listener {
        override fun onAction(action: String) {
            listener.onMessage(action)
        }
    })

    fun start(context: Context) = register(context)

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or a broadcast without a reason extra, is dropped without calling the
        // listener.
        val reason = intent?.getStringExtra("reason") ?: return
        listener.onAction(reason)
    }
}
