package app.ui.widget

import android.view.View
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScaleLayoutTest {

    private fun layout(mode: Int): Pair<ScaleLayout, View> {
        val context = RuntimeEnvironment.getApplication()
        val layout = ScaleLayout(context).apply {
            this.mode = mode
            designWidth = 200
            designHeight = 100
        }
        val child = View(context)
        layout.addView(child)
        layout.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)
        )
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        return layout to child
    }

    @Test
    fun scaleModeKeepsDesignSizeAndScalesToWidth() {
        val (layout, child) = layout(4)
        assertEquals(2f, layout.scale)
        assertEquals(200, layout.measuredHeight)
        assertEquals(200, child.measuredWidth)
        assertEquals(100, child.measuredHeight)
        assertEquals(2f, child.scaleX)
    }

    @Test
    fun scaleModeWithoutAChildStillMeasures() {
        val layout = ScaleLayout(RuntimeEnvironment.getApplication()).apply {
            mode = 4
            designWidth = 200
            designHeight = 100
        }
        layout.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)
        )
        assertEquals(400, layout.measuredWidth)
    }

    @Test
    fun otherModeLaysOutNormally() {
        val (layout, child) = layout(0)
        assertEquals(1f, layout.scale)
        assertEquals(400, child.width)
        assertEquals(1f, child.scaleX)
    }
}
