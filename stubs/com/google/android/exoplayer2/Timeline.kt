// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): Timeline.
package com.google.android.exoplayer2

open class Timeline(@JvmField val oOOOoOOO: Int) {
    fun o0o0Oo(): Boolean = oOOOoOOO == 0

    fun o0oOOoOO(shuffleModeEnabled: Boolean): Int = if (o0o0Oo()) -1 else 0
}
