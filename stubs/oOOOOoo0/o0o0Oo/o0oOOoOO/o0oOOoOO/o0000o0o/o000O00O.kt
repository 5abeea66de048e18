// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): AnalyticsCollector.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0000o0o

import com.google.android.exoplayer2.util.ListenerSet

class o000O00O {
    @JvmField
    val oOO0O0 = HashMap<Int, oO00o.o0oOOoOO>()

    @JvmField
    val ooO0oO0o = ListenerSet()

    fun oo0OOoo(): oO00o.o0oOOoOO = oO00o.o0oOOoOO()
}
