// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): VideoListener.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00O0o0

interface OoooOOO_2 {
    fun o0oOOoOO(width: Int, height: Int, rotationDegrees: Int, pixelRatio: Float) {}
}
