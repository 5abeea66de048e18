/*
 * Reads UpdateScheduler's connectivity flag afresh on every access and never caches it.
 */
package com.mc.cpyr.lib_common.network

import app.work.update.UpdateScheduler

object NetworkState {
    /** Whether the device has a connected network now. */
    val isConnected: Boolean
        get() = UpdateScheduler.isNetworkConnect
}
