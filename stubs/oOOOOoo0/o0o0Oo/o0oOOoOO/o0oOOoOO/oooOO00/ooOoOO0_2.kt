// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): DefaultDataSourceFactory.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOO00

import android.content.Context

class ooOoOO0_2(@JvmField val context: Context)
