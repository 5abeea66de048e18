package app.ui.common

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GoldFlyAnimatorTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = FrameLayout(activity).also { activity.setContentView(it) }
    private val start = View(activity).also { container.addView(it, 40, 40) }
    private val end = View(activity).also { container.addView(it, 40, 40) }

    @Test
    fun goldIconsFlyAndAreRemovedWhenDone() {
        GoldFlyAnimator.flyGoldIcons(container, start, end, 3, null)
        assertEquals(5, container.childCount)

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(2, container.childCount)
    }

    @Test
    fun theCallerHearsOnceWhenTheLastIconHasLanded() {
        var landed = 0
        var iconsLeft = -1
        GoldFlyAnimator.flyGoldIcons(container, start, end, 3, object : SharedElementAnimator.AnimListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun update(value: Float) = Unit
            override fun onAnimationEnd(animation: Animator) {
                landed++
                iconsLeft = container.childCount - 2
            }
        })

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(1, landed)
        assertEquals(0, iconsLeft)
    }

    @Test
    fun noIconsForZeroCountOrMissingContainerOrEndView() {
        GoldFlyAnimator.flyGoldIcons(container, start, end, 0, null)
        GoldFlyAnimator.flyGoldIcons(null, start, end, 2, null)
        GoldFlyAnimator.flyGoldIcons(container, start, null, 2, null)
        assertEquals(2, container.childCount)
    }
}
