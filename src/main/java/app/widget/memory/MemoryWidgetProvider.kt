/*
 * Runs the memory-usage home-screen widget. Enabling the first instance turns on
 * WidgetUpdateScheduler and queues an update job with no delay, and disabling the last instance
 * turns it off. Each onUpdate redraws every given widget id with WidgetViewFactory views that show
 * ProcessUtils.getMemoryUsagePercent(). Every callback also writes a pair of strings through
 * LogUtils.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.crashlog.ProcessUtils
import app.proxy.startup.EventDispatcher
import app.strings.StringDecoder
import app.util.LogUtils
import app.util.context.getApplicationContext2
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class MemoryWidgetProvider : AppWidgetProvider() {
    companion object {
        private val LOG_TAG = o0oOOoOO.oo0OOoo(byteArrayOf(), 101)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.logPair(
            o0oOOoOO.oo0OOoo(byteArrayOf(), 190),
            StringDecoder.decode(byteArrayOf(), 91)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils.logPair(
            StringDecoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 113)
        )
        // Clearing the flag makes later WidgetUpdateScheduler.schedule calls return without
        // enqueuing, so no new update work is queued once no widget remains.
        WidgetUpdateScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils.logPair(
            StringDecoder.decode(byteArrayOf(), 26),
            o0oOOoOO.oo0OOoo(byteArrayOf(), 63)
        )
        EventDispatcher.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 150))
        // The flag must be set before schedule, because schedule returns early while it is false.
        // A null context falls back to getApplicationContext2().
        WidgetUpdateScheduler.enabled = true
        WidgetUpdateScheduler.schedule(context ?: getApplicationContext2(), 0)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // AppWidgetProvider.onReceive dispatches to onUpdate, onEnabled, onDisabled and onDeleted,
        // so for those broadcasts this log runs after theirs.
        super.onReceive(context, intent)
        LogUtils.logPair(
            StringDecoder.decode(byteArrayOf(), 61),
            o0oOOoOO.oo0OOoo(byteArrayOf(), 40)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.logPair(
            StringDecoder.decode(byteArrayOf(), 158),
            o0oOOoOO.oo0OOoo(byteArrayOf(), 193)
        )
        // If the manager or the ids are missing, the update stops after logging and no widget is
        // redrawn.
        appWidgetManager ?: return
        appWidgetIds ?: return
        appWidgetIds.forEach {
            appWidgetManager.updateAppWidget(
                it,
                WidgetViewFactory.buildViews(
                    context ?: getApplicationContext2(),
                    ProcessUtils.getMemoryUsagePercent()
                )
            )
        }
    }
}
