// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): MaskingMediaSource.
package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.Timeline
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.oO0OOoOO

class MaskingMediaSource(@JvmField val mediaSource: oO0OOoOO) {
    @JvmField
    val ooOoOO0: Timeline = Timeline(1)
}
