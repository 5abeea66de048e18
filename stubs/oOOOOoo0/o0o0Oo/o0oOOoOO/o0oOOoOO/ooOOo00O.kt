// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): Player.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

interface ooOOo00O {
    interface o0oOOoOO {
        fun o00OooOo(playWhenReady: Boolean, reason: Int) {}

        fun o0OOoO00(state: Int) {}
    }
}
