/*
 * Renders the memory widget's RemoteViews for chosen percentages and checks the percent text and
 * the ring drawable. It also places a real widget through the shadow AppWidgetManager and checks
 * that its text starts with a number from 0 to 100.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.crashlog.ProcessUtils
import app.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemoryWidgetTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Applies the RemoteViews into a throwaway FrameLayout and checks that the text begins with
     * the number. It returns the ring image's source resource id; the !! fails the test if
     * buildViews gives null.
     */
    private fun ringFor(percent: Long): Int {
        val view = WidgetViewFactory.buildViews(context, percent)!!.apply(context, FrameLayout(context))
        assertTrue((view.findViewById<TextView>(R.id.percent)).text.startsWith("$percent"))
        return shadowOf(view.findViewById<ImageView>(R.id.percent_icon).drawable).createdFromResId
    }

    @Test
    fun placedWidgetShowsTheMemoryUsage() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)
        val text = manager.getViewFor(id).findViewById<TextView>(R.id.percent).text.toString()
        // Only the leading digits are parsed, so a suffix after the number is allowed; the full
        // text is the failure message.
        assertTrue(text, text.takeWhile { it.isDigit() }.toLong() in 0L..100L)
    }

    @Test
    fun widgetShowsTheMemoryPercentWithOneRingPerTenPercent() {
        // The live reading depends on the host, so it is only range-checked and rendered.
        val percent = ProcessUtils.getMemoryUsagePercent()
        assertTrue(percent in 0L..100L)
        ringFor(percent)

        // 0 maps to the first ring, 5 to the second, 55 to the seventh and 100 to the twelfth;
        // 120, above the range, falls back to the first.
        assertEquals(R.drawable.scenes_cir_1, ringFor(0))
        assertEquals(R.drawable.scenes_cir_2, ringFor(5))
        assertEquals(R.drawable.scenes_cir_7, ringFor(55))
        assertEquals(R.drawable.scenes_cir_12, ringFor(100))
        assertEquals(R.drawable.scenes_cir_1, ringFor(120))
    }
}
