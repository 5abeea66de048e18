// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): C.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

object o0O0oOo0 {
    @JvmStatic
    fun o0oOOoOO(timeMs: Long): Long = if (timeMs == -9223372036854775807L) timeMs else timeMs * 1000
}
