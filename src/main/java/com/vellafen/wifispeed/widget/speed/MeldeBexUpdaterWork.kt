/*
 * Background work that reads the current receive speed, pushes freshly built views to every placed
 * widget of one provider, and then schedules its next run.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.meldebex.view.MeldeBexViews
import app.meldebex.view.WidgetRefreshScheduler
import app.permission.ui.TrafficMonitor

/** Redraws the network-speed widgets with the current download speed, then schedules the next run. */
class MeldeBexUpdaterWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val ctx = applicationContext
        val speed = TrafficMonitor.getRxSpeed()
        // Widget failures are only printed, so the refresh chain keeps going.
        try {
            val manager = AppWidgetManager.getInstance(ctx)
            // When no widget is placed, the id array is empty and nothing is drawn.
            manager.getAppWidgetIds(ComponentName(ctx, "io.mrp.bh.KEFI"))?.forEach { id ->
                manager.updateAppWidget(id, MeldeBexViews.buildViews(ctx, speed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The next run is scheduled even after a failed update, and the work always reports
        // success.
        WidgetRefreshScheduler.scheduleRefresh(ctx, 1)
        return Result.success()
    }
}
