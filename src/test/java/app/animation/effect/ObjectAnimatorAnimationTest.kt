package app.animation.effect

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectAnimatorAnimationTest {

    @Test
    fun animationFollowsOwnerLifecycle() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val events = mutableListOf<AnimationEvent?>()
        val animation = ObjectAnimatorAnimation(activity) { subject -> subject.observeForever { events.add(it) } }

        animation.start(View(activity), 1000L, 0f, 1f)
        assertTrue(events.last() is AnimationEvent.AnimationStart)

        controller.pause()
        assertTrue(animation.animator!!.isPaused)

        controller.stop().destroy()
        assertNull(animation.animator)
    }

    @Test
    fun bothObjectAnimationsStartAgainAfterACancel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (animation in listOf(ObjectAnimatorAnimation(activity) {}, ObjectAnimationEffect(activity) {})) {
            animation.start(View(activity), 1000L, 0f, 1f)
            animation.cancel()
            animation.start(View(activity), 1000L, 0f, 1f)
        }
    }
}
