// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): AudioFocusManager.
package com.google.android.exoplayer2

import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo.ooOoOO0_2

class AudioFocusManager {
    private var audioAttributes: ooOoOO0_2? = null

    fun O0OoO0o(audioAttributes: ooOoOO0_2?) {
        this.audioAttributes = audioAttributes
    }

    fun oOOOoOOO(playWhenReady: Boolean, playbackState: Int): Int = if (playWhenReady) 1 else -1
}
