/*
 * Resets AdSession2's currentAd LiveData through reflection on its private fields, so tests
 * sharing the singleton start without a published ad configuration.
 */
package app.lifecycle.callback

import ads.loader.impl.AdSession2
import androidx.lifecycle.LiveData

/** Takes the process-wide ad configuration back to "not published yet", as at app start. */
fun clearAdConfig() {
    val data = LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    data.set(AdSession2.instance.currentAd, notSet)
    // A version of -1 matches a LiveData that has never been set.
    LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(AdSession2.instance.currentAd, -1)
}
