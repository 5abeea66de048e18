// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): ShuffleOrder.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO

class ooO00oo0(private val length: Int) {
    fun oOOOoOOO(insertionIndex: Int, insertionCount: Int): ooO00oo0 = ooO00oo0(length + insertionCount)
}
