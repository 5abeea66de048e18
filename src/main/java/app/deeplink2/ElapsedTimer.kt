/*
 * Measures elapsed time with SystemClock.elapsedRealtime. A startTime of 0 means the timer has not
 * started, and a stopTime of 0 or less means it is still running.
 */
package app.deeplink2

import android.os.SystemClock

class ElapsedTimer {
    @JvmField
    var startTime: Long = 0
    @JvmField
    var stopTime: Long = 0

    // Returns -1 while the timer runs and at most threshold ms have passed; otherwise restarts it.
    public fun acquire(threshold: Long): Long {
        val elapsedMillis = elapsedMillis()
        if (elapsedMillis != -1L && elapsedMillis <= threshold) {
            return -1
        }
        start()
        // On the first call elapsedMillis is -1, so acquire starts the timer and returns 0. If
        // 1500 ms have passed and the threshold is 1000, it restarts and returns 1500.
        return Math.max(elapsedMillis, 0L)
    }

    inline fun start(): Long {
        val clock = SystemClock.elapsedRealtime()
        startTime = clock
        stopTime = 0
        return startTime
    }

    public fun elapsedMillis(): Long {
        if (startTime == 0L) {
            return -1
        }
        val stop = stopTime
        val endTime = if (stop <= 0L) SystemClock.elapsedRealtime() else stop
        return Math.abs(startTime - endTime)
    }
}
