// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): MediaItem.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

import android.net.Uri

class o000O0oO {
    class oooOO0o(
        @JvmField val o0oOOoOO: Uri,
        @JvmField val mimeType: String?,
        @JvmField val drmConfiguration: Any?,
        @JvmField val adsConfiguration: Any?,
        @JvmField val streamKeys: List<Any?>,
        @JvmField val o000o000: String?,
        @JvmField val subtitles: List<Any?>,
        @JvmField val tag: Any?,
        @JvmField val extra: Any?
    )
}
