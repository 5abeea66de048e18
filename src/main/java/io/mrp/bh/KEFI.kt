/*
 * Home-screen widget provider that logs each lifecycle callback as a pair of decoded strings and
 * keeps WidgetRefreshScheduler's active flag in step with whether any instance exists. onEnabled
 * sets the flag and asks for an immediate refresh, and onDisabled clears it. onUpdate builds views
 * from the current receive speed for every widget id and pushes them to the manager.
 */
package io.mrp.bh

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.base.text.codec.ByteStringDecoder
import app.core.common.context.AppContextProvider
import app.core.common.holder.AppHolder
import app.permission.ui.TrafficMonitor
import app.core.speedwidget.display.view.CleanupViewHolder
import app.meldebex.view.WidgetRefreshScheduler
import app.proxy.startup.EventDispatcher
import text.decoding.StringDecoder

class KEFI : AppWidgetProvider() {

    companion object {
        init {
            // Decoded when the class loads; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 175)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AppHolder.logPair(
            StringDecoder.decodeString(byteArrayOf(), 42),
            StringDecoder.decodeString(byteArrayOf(), 110)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        AppHolder.logPair(
            ByteStringDecoder.decode(byteArrayOf(), 87),
            StringDecoder.decodeString(byteArrayOf(), 172)
        )
        // Android calls onDisabled after the last instance is removed, so this undoes the flag set
        // in onEnabled.
        WidgetRefreshScheduler.isWidgetActive = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        AppHolder.logPair(
            StringDecoder.decodeString(byteArrayOf(), 244),
            ByteStringDecoder.decode(byteArrayOf(), 54)
        )
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 98))
        WidgetRefreshScheduler.isWidgetActive = true
        // A delay of 0L requests the first refresh at once. When the framework passes a null
        // context, the application context is used instead.
        WidgetRefreshScheduler.scheduleRefresh(context ?: AppContextProvider.getApplicationContext(), 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base onReceive dispatches the broadcast to onUpdate, onEnabled and the other
        // callbacks. Their log pairs therefore come before this one.
        super.onReceive(context, intent)
        AppHolder.logPair(
            StringDecoder.decodeString(byteArrayOf(), 137),
            StringDecoder.decodeString(byteArrayOf(), 41)
        )
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppHolder.logPair(
            StringDecoder.decodeString(byteArrayOf(), 164),
            ByteStringDecoder.decode(byteArrayOf(), 134)
        )
        // If either value is null, nothing is drawn and no widget is updated.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (widgetId in appWidgetIds) {
                // Views are rebuilt inside the loop, so each id gets its own fresh reading of the
                // receive speed.
                val views = CleanupViewHolder.buildViews(
                    context ?: AppContextProvider.getApplicationContext(),
                    TrafficMonitor.getRxSpeed()
                )
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }
    }
}
