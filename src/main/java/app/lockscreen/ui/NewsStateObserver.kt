/*
 * Watches the news state for the lock screen activity and acts only on the state with ordinal 2.
 * For that state it reports an event with parameters built by the host, then a second event, and
 * then posts a runnable that swaps in the news feed. A null value and every other state are
 * ignored.
 */
package app.lockscreen.ui

import androidx.lifecycle.Observer
import app.lockscreen.LockScreenActivity
import app.util.async.CoroutineHelper
import com.tz.gg.zz.lock.empty.NewsState
import core.stats.StatsReporter

class NewsStateObserver<T>(@JvmField val host: LockScreenActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            // the event names are stored xor-chained and decoded in place
            val eventBytes = byteArrayOf()
            // The bounds 17 down to 1 fit an 18-byte name, and byte 0 is combined with 190
            // afterwards.
            for (index in 17 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            eventBytes[0] = (190 xor eventBytes[0].toInt()).toByte()
            StatsReporter.trackWithParams(String(eventBytes, Charsets.UTF_8), host.buildPairMap(237))
            host.also {
                val unlockBytes = byteArrayOf()
                // The second name uses bounds 18 down to 1, so it spans 19 bytes, and byte 0 is
                // combined with 5 afterwards.
                for (index in 18 downTo 1) {
                    unlockBytes[index] = (unlockBytes[index].toInt() xor unlockBytes[index - 1].toInt()).toByte()
                }
                unlockBytes[0] = (unlockBytes[0].toInt() xor 5).toByte()
                StatsReporter.track(String(unlockBytes, Charsets.UTF_8))
                // The fragment swap is posted through CoroutineHelper for this host rather than
                // run directly inside onChanged.
                CoroutineHelper.forHost(it).post(FragmentShowRunnable(it))
            }
        }
    }
}
