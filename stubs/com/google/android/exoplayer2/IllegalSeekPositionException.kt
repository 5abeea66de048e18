// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): IllegalSeekPositionException.
package com.google.android.exoplayer2

class IllegalSeekPositionException(
    @JvmField val timeline: Timeline,
    @JvmField val windowIndex: Int,
    @JvmField val positionMs: Long
) : IllegalStateException()
