package app.player.state

import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.mc.cpyr.module_player.PlayState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun loadVideoPreparesLoopingPlaybackThenPausesAndCompletesOnDestroy() {
        val context = RuntimeEnvironment.getApplication()
        val owner = Owner()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val player = VideoPlayerView(context, owner)
        val container = FrameLayout(context)
        var events: MutableLiveData<PlayStateHolder>? = null

        player.loadVideo(container, "file:///android_asset/none.mp4") { events = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, player.player.mediaItemCount)
        assertTrue(player.player.playWhenReady)
        assertEquals(Player.REPEAT_MODE_ONE, player.player.repeatMode)
        assertEquals(PlayState.BUFFERING, events!!.value!!.state)
        // The view joins the container only once playback is READY.
        assertEquals(0, container.childCount)

        player.pause()
        assertFalse(player.player.playWhenReady)
        assertEquals(PlayState.PAUSE, events!!.value!!.state)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(PlayState.COMPLETE, events!!.value!!.state)
    }

    @Test
    fun lifecyclePausesAndResumesPlayback() {
        val context = RuntimeEnvironment.getApplication()
        val owner = Owner()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val player = VideoPlayerView(context, owner)
        player.loadVideo(FrameLayout(context), "file:///a.mp4") {}

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertFalse(player.player.playWhenReady)
        assertEquals(PlayState.PAUSE, player.stateEvents.value!!.state)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(player.player.playWhenReady)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @Test
    fun anUnknownVideoSizeKeepsTheFixedHeightFit() {
        val context = RuntimeEnvironment.getApplication()
        val player = VideoPlayerView(context, Owner())
        val listener = VideoPlayerView::class.java.getDeclaredField("videoListener")
            .apply { isAccessible = true }.get(player) as Player.Listener

        listener.onVideoSizeChanged(VideoSize.UNKNOWN)

        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT, player.playerView.resizeMode)
    }
}
