package app.animation.effect

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimatorSetEffectTest {

    @Test
    fun aCancelledEffectStartsAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = View(activity)
        val effect = AnimatorSetEffect(activity) {}
        effect.start(view, 100L, 0f, 1f)
        effect.cancel()

        effect.start(view, 100L, 0f, 1f)
        assertTrue(effect.animatorSet!!.isStarted)
    }
}
