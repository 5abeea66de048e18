/*
 * Tests the KEFI widget provider through Robolectric's AppWidgetManager shadow. Placing a widget
 * must fill its o7o text, and disabling the provider must clear the shared
 * WidgetRefreshScheduler.isWidgetActive flag.
 */
package io.mrp.bh

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import app.meldebex.view.WidgetRefreshScheduler
import cn.tnandroidpgl.fxhctsfun.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KEFITest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun placedWidgetShowsTheDownloadSpeed() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // createWidget has the shadow run the provider's update for the new id, so the view read
        // next shows what KEFI set.
        val id = manager.createWidget(KEFI::class.java, R.layout.j1y)
        val text = manager.getViewFor(id).findViewById<TextView>(R.id.o7o).text.toString()
        assertTrue(text.isNotBlank())
    }

    @Test
    fun lastWidgetRemovedStopsTheRefresh() {
        // The flag is shared static state, so it is set to true first. After that, only onDisabled
        // can make it false.
        WidgetRefreshScheduler.isWidgetActive = true
        KEFI().onDisabled(context)
        assertFalse(WidgetRefreshScheduler.isWidgetActive)
    }
}
