// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): PlayerView (a plain frame; no video surface is drawn here).
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oOooo0o

import android.content.Context
import android.widget.FrameLayout
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.ooOOo00O

class oOO0O0_2(context: Context) : FrameLayout(context) {
    private var resizeMode = 0
    private var useController = true
    private var player: ooOOo00O? = null

    val overlayFrameLayout: FrameLayout? = FrameLayout(context).also { addView(it) }

    fun setResizeMode(resizeMode: Int) {
        this.resizeMode = resizeMode
    }

    fun setUseController(useController: Boolean) {
        this.useController = useController
    }

    fun setPlayer(player: ooOOo00O?) {
        this.player = player
    }

    fun onPause() {}

    fun onResume() {}
}
