// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): MediaSourceList.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

import com.google.android.exoplayer2.source.MaskingMediaSource
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.oO0OOoOO

class o0O00OO {
    class O0OoO0o(mediaSource: oO0OOoOO, @JvmField val useLazyPreparation: Boolean) {
        @JvmField
        val oO000oo0: Any = Any()

        @JvmField
        val o0oOOoOO = MaskingMediaSource(mediaSource)
    }
}
