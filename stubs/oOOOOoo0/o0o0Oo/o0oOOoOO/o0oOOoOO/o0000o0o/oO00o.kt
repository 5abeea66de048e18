// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): AnalyticsListener.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0000o0o

interface oO00o {
    class o0oOOoOO
}
