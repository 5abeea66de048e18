// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): SimpleExoPlayer.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

import android.content.Context
import com.google.android.exoplayer2.AudioFocusManager
import com.google.android.exoplayer2.StreamVolumeManager
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0000o0o.o000O00O
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00O0o0.OoooOOO_2
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo.o0o0Oo_2
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo.ooOoOO0_2
import java.util.concurrent.CopyOnWriteArraySet

class oOo00O0o(builder: oO000oo0) : ooOOo00O {

    class oO000oo0(@JvmField val context: Context) {
        @JvmField
        var o0o0Oo = false
    }

    @JvmField
    val context: Context = builder.context

    @JvmField
    val oOO0O0 = o000O00O()

    @JvmField
    val ooOoOO00 = o00O00Oo()

    @JvmField
    var oOOOoo0O = false

    @JvmField
    var oo0Oooo: ooOoOO0_2? = null

    @JvmField
    val ooOoOO0 = StreamVolumeManager()

    @JvmField
    val oOOOOoo0_4 = CopyOnWriteArraySet<o0o0Oo_2>()

    @JvmField
    val oOOO00oO = AudioFocusManager()

    private val videoListeners = CopyOnWriteArraySet<OoooOOO_2>()

    fun oO00o0Oo(listener: OoooOOO_2) {
        videoListeners.add(listener)
    }

    fun oooooooo(listener: ooOOo00O.o0oOOoOO) {
        ooOoOO00.addListener(listener)
    }

    fun OoooO0() {}

    fun oO0OOOo(trackType: Int, messageType: Int, payload: Any?) {}

    fun postValue(): Boolean = ooOoOO00.getPlayWhenReady()

    fun getPlaybackState(): Int = ooOoOO00.OoooOOO.ooOoOO00

    fun OoooO(playWhenReady: Boolean) {
        OoooO0()
        val playerCommand = oOOO00oO.oOOOoOOO(playWhenReady, getPlaybackState())
        o00ooooO(playWhenReady, playerCommand, oO0OoOo0(playWhenReady, playerCommand))
    }

    fun o00ooooO(playWhenReady: Boolean, playerCommand: Int, reason: Int) {
        ooOoOO00.setPlayWhenReady(playWhenReady && playerCommand != -1, reason)
    }

    fun prepare() {
        OoooO0()
        ooOoOO00.prepare()
    }

    fun release() {
        oOOOoo0O = true
        videoListeners.clear()
        oOOOOoo0_4.clear()
        ooOoOO00.release()
    }

    companion object {
        @JvmStatic
        fun oO0OoOo0(playWhenReady: Boolean, playerCommand: Int): Int =
            if (playWhenReady && playerCommand != 1) 2 else 1
    }
}
