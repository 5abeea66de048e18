// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): ProgressiveMediaSource.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO

import android.net.Uri
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOO00.o0o0Oo_2 as LoadErrorPolicy
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOO00.ooOoOO0_2 as DataSourceFactory
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOOOoO.ooOoOO0_2 as ExtractorsFactory

class o0o0Oo_2(
    @JvmField val uri: Uri,
    @JvmField val dataSourceFactory: DataSourceFactory,
    @JvmField val extractorsFactory: ExtractorsFactory,
    @JvmField val loadErrorPolicy: LoadErrorPolicy,
    @JvmField val drmSessionManager: Any?,
    @JvmField val continueLoadingCheckIntervalBytes: Int,
    @JvmField val customCacheKey: String?,
    @JvmField val tag: Any?
) : oO0OOoOO
