// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): AudioAttributes.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo

class ooOoOO0_2 {
    companion object {
        @JvmField
        val oooOO0o = ooOoOO0_2()
    }
}
