// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): ListenerSet.
package com.google.android.exoplayer2.util

class ListenerSet {
    private val queued = ArrayList<Pair<Int, Any>>()

    fun oO000oo0(eventFlag: Int, event: Any) {
        queued.add(eventFlag to event)
    }

    fun o0oOOoOO() {
        queued.clear()
    }
}
