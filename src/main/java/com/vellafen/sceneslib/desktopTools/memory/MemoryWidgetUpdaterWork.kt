/*
 * Periodically refreshes the memory widget: reads the current memory usage percent, pushes freshly
 * built views to every placed MemoryWidgetProvider instance on API 26 and above, then queues its
 * own next run through WidgetUpdateScheduler.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crashlog.ProcessUtils
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.WidgetUpdateScheduler
import app.widget.memory.WidgetViewFactory

class MemoryWidgetUpdaterWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        val ctx = applicationContext
        val percent = ProcessUtils.getMemoryUsagePercent()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: AppWidgetManager = ctx.getSystemService(AppWidgetManager::class.java)
            val componentName = ComponentName(ctx, MemoryWidgetProvider::class.java)
            try {
                val ids = manager.getAppWidgetIds(componentName)
                ids?.forEach { id ->
                    val views = WidgetViewFactory.buildViews(ctx, percent)
                    manager.updateAppWidget(id, views)
                }
            } catch (e: Exception) {
                // Errors from the widget update are only logged, so the next run is still
                // scheduled.
                e.printStackTrace()
            }
        }

        // Schedule the next run
        WidgetUpdateScheduler.schedule(applicationContext, 5)
        // Success is returned even when the update failed or was skipped by the API check.
        return Result.success()
    }
}
