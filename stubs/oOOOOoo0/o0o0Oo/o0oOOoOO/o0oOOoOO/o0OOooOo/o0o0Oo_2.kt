// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): AudioListener.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo

interface o0o0Oo_2 {
    fun ooOoOO00() {}
}
