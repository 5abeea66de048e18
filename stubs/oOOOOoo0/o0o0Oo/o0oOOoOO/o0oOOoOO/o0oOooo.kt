// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): PlaybackInfo.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

import com.google.android.exoplayer2.Timeline

class o0oOooo(@JvmField val ooOoOO00: Int, @JvmField val timeline: Timeline) {
    fun oOOOOoo0(playbackState: Int): o0oOooo = o0oOooo(playbackState, timeline)
}
