package app.drametia.guide

import android.os.Looper
import android.view.MotionEvent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cn.tnandroidpgl.fxhctsfun.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuavilorGuideTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val controller = QuavilorGuideController(activity)
    private var shownAt = 0L

    private val anchor = View(activity)

    private fun showGuide() {
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(anchor, 200, 80)
        shownAt = SystemClock.uptimeMillis()
        GuideShowLambda(controller, anchor, activity).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNotNull(controller.guide)
        assertNotNull(activity.findViewById(R.id.guideImage))
    }

    @Test
    fun guideShowsAndItsButtonClosesIt() {
        showGuide()
        activity.findViewById<View>(R.id.guideImage)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.findViewById(R.id.guideImage))
    }

    @Test
    fun guideClosesItselfAfterFiveSeconds() {
        showGuide()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shownAt + 4500 - SystemClock.uptimeMillis()))
        assertNotNull(activity.findViewById(R.id.guideImage))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertNull(activity.findViewById(R.id.guideImage))
    }

    @Test
    fun tapOutsideTargetIsSwallowedAndTapOnTargetReachesIt() {
        var targetClicked = false
        anchor.setOnClickListener { targetClicked = true }
        showGuide()
        val content: ViewGroup = activity.findViewById(android.R.id.content)
        val layer = content.getChildAt(content.childCount - 1)

        tap(layer, 100f, 300f)
        assertNotNull(activity.findViewById(R.id.guideImage))

        tap(layer, 100f, 40f)
        assertTrue(targetClicked)
        assertNull(activity.findViewById(R.id.guideImage))
    }

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
