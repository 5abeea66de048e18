// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): StreamVolumeManager.
package com.google.android.exoplayer2

class StreamVolumeManager {
    var streamType = 3
        private set

    fun O0OoO0o(streamType: Int) {
        this.streamType = streamType
    }
}
