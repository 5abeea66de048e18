package app.player.state

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import com.mc.cpyr.module_player.PlayState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun loadVideoAttachesViewWhenReadyThenPausesAndCompletesOnDestroy() {
        val context = RuntimeEnvironment.getApplication()
        val owner = Owner()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val player = VideoPlayerView(context, owner)
        val container = FrameLayout(context)
        var events: MutableLiveData<PlayStateHolder>? = null

        player.loadVideo(container, "file:///android_asset/none.mp4") { events = it }

        assertEquals(1, container.childCount)
        assertSame(player.playerView, container.getChildAt(0))
        assertEquals(PlayState.READY, events!!.value!!.state)

        player.pause()
        assertEquals(PlayState.PAUSE, events!!.value!!.state)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(PlayState.COMPLETE, events!!.value!!.state)
    }

    @Test
    fun loadingAgainMovesTheViewToTheNewContainer() {
        val context = RuntimeEnvironment.getApplication()
        val owner = Owner()
        val player = VideoPlayerView(context, owner)
        val first = FrameLayout(context)
        val second = FrameLayout(context)

        player.loadVideo(first, "file:///a.mp4") {}
        player.loadVideo(second, "file:///b.mp4") {}

        assertEquals(0, first.childCount)
        assertSame(player.playerView, second.getChildAt(0))
    }
}
