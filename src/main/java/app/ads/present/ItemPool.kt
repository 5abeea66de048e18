/*
 * One process-wide counter: @Volatile makes reads see the latest value, and @Synchronized keeps
 * concurrent increments from being lost.
 */
package app.ads.present

/** Rotation state of the ad pages: each ads page that is opened moves it one step on. */
object ItemPool {
    @Volatile
    var state: Int = 0
        private set

    @Synchronized
    fun advanceState() {
        state++
    }
}
