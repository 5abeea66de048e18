/*
 * Forwards click event names to the shared tracker's logEvent; the lazy instance is built once, on
 * first access.
 */
package com.stats.sdk.core

import app.proxy.startup.EventDispatcher

/** Click reporting of the pages, through the app's event tracker. */
class PairExtending {

    fun reportClick(event: String) {
        EventDispatcher.EventTracker.logEvent(event)
    }

    companion object {
        val instance: PairExtending by lazy { PairExtending() }
    }
}
