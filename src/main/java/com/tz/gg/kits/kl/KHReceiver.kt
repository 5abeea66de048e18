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

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val reason = intent?.getStringExtra("reason") ?: return
        listener.onAction(reason)
    }
}
