// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): ExoPlayerImplInternal.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.ooO00oo0

class o0o0OoOO {
    @JvmField
    val oOOO00oO = Handler()

    class Handler {
        fun O0OoO0o(what: Int, obj: Any?): Message = Message(what, obj)
    }

    class Message(@JvmField val what: Int, @JvmField val obj: Any?) {
        fun sendToTarget() {}
    }

    class o0oOOoOO(
        @JvmField val mediaSourceHolders: List<o0O00OO.O0OoO0o>,
        @JvmField val shuffleOrder: ooO00oo0,
        @JvmField val windowIndex: Int,
        @JvmField val positionUs: Long,
        @JvmField val extra: Any?
    )
}
