// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): ExoPlayerImpl.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

import com.google.android.exoplayer2.Timeline
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.ooO00oo0

class o00O00Oo {
    private val listeners = ArrayList<ooOOo00O.o0oOOoOO>()
    private var playWhenReady = false
    private var repeatMode = 0

    @JvmField
    var OooOo00 = 0

    @JvmField
    val oOOo0o0o: MutableList<o0oOOoOO> = ArrayList()

    @JvmField
    val oOO0O0 = true

    @JvmField
    var o00o0o0O = ooO00oo0(0)

    @JvmField
    val OoooO = false

    @JvmField
    var OoooOOO = o0oOooo(1, Timeline(0))

    @JvmField
    val oOOOOoo0_4 = o0o0OoOO()

    class o0oOOoOO(@JvmField val uid: Any, @JvmField val timeline: Timeline)

    fun addListener(listener: ooOOo00O.o0oOOoOO) {
        listeners.add(listener)
    }

    fun oO00o0Oo(): Int = 0

    fun getCurrentPosition(): Long = 0L

    fun oOOOoo0O(fromIndex: Int, toIndexExclusive: Int) {
        for (i in toIndexExclusive - 1 downTo fromIndex) {
            oOOo0o0o.removeAt(i)
        }
    }

    fun o00OooOo(playbackInfo: o0oOooo, timeline: Timeline, periodPosition: Pair<Any, Long>?): o0oOooo =
        o0oOooo(playbackInfo.ooOoOO00, timeline)

    fun oOo00ooo(timeline: Timeline, windowIndex: Int, windowPositionMs: Long): Pair<Any, Long>? =
        if (timeline.o0o0Oo()) null else Pair(windowIndex, windowPositionMs)

    fun oO0OOOo(
        playbackInfo: o0oOooo,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        seekProcessed: Boolean
    ) {
        val previous = OoooOOO
        OoooOOO = playbackInfo
        if (previous.ooOoOO00 != playbackInfo.ooOoOO00) {
            for (listener in listeners.toList()) listener.o0OOoO00(playbackInfo.ooOoOO00)
        }
        // No media is decoded here: buffering ends at once.
        if (playbackInfo.ooOoOO00 == 2 && OoooOOO === playbackInfo) {
            oO0OOOo(playbackInfo.oOOOOoo0(3), false, 4, 0, 1, false)
        }
    }

    fun getPlayWhenReady(): Boolean = playWhenReady

    fun setPlayWhenReady(playWhenReady: Boolean, reason: Int) {
        if (this.playWhenReady == playWhenReady) return
        this.playWhenReady = playWhenReady
        for (listener in listeners.toList()) listener.o00OooOo(playWhenReady, reason)
    }

    fun setRepeatMode(repeatMode: Int) {
        this.repeatMode = repeatMode
    }

    fun prepare() {
        if (OoooOOO.ooOoOO00 != 1) return
        oO0OOOo(OoooOOO.oOOOOoo0(if (OoooOOO.timeline.o0o0Oo()) 4 else 2), false, 4, 0, 1, false)
    }

    fun release() {
        listeners.clear()
        OoooOOO = OoooOOO.oOOOOoo0(1)
    }
}
