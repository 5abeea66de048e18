/*
 * Stores the elapsed-realtime moment of the most recent record() call, starting from 0.
 */
package com.app.camera.common.click

import android.os.SystemClock

/** Keeps the time of the last recorded click. */
object ClickTracker {
    var lastClickTime = 0L

    fun record() {
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
