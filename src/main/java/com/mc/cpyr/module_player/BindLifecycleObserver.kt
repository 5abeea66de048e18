/*
 * Ties a VideoPlayerView to a lifecycle owner, pausing and resuming playback with the screen, and
 * releasing the player on destroy while posting a COMPLETE state.
 */
package com.mc.cpyr.module_player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player.state.PlayStateHolder
import app.player.state.VideoPlayerView

class BindLifecycleObserver(val player: VideoPlayerView) : LifecycleEventObserver {
    @Suppress("UNUSED_PARAMETER")
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> { // 退到后台
                player.playerView.onPause()
                player.pause()
            }
            Lifecycle.Event.ON_RESUME -> { // 回到前台
                player.playerView.onResume()
                // Playback restarts on every resume, whatever its state was before ON_PAUSE.
                player.player.setPlayWhenReady(true)
            }
            Lifecycle.Event.ON_DESTROY -> { // 退出界面
                player.playerView.overlayFrameLayout?.removeAllViews()
                player.player.release()
                // Observers of stateEvents receive COMPLETE once the player is released.
                player.stateEvents.setValue(PlayStateHolder(PlayState.COMPLETE))
            }
            else -> {
            }
        }
    }
}
