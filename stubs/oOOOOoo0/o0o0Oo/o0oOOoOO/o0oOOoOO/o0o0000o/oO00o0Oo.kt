// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): Util.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0o0000o

object oO00o0Oo {
    @JvmStatic
    fun o0oOOoOO(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun OooOo00(usage: Int): Int = when (usage) {
        2, 4 -> 0
        3 -> 8
        5, 7, 8, 9, 10 -> 5
        6 -> 2
        13 -> 1
        else -> 3
    }
}
