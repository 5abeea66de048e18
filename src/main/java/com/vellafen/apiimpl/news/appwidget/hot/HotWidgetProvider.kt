/*
 * Runs a home-screen news widget: it holds one shared settings object, starts or stops two
 * background workers as widgets are enabled or disabled, and redraws every widget instance on
 * update. Enabling schedules the news worker after five seconds and the time worker at once, and
 * disabling cancels both. One broadcast action resets paging to the first page when no items are
 * loaded, then schedules the news worker immediately. Most callbacks also write a log entry.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.hotnews.widget.AppWidgetUpdater
import app.news.appwidget.hot.view.HotAppWidgetViews
import app.hotnews.widget.worker.HotNewsWorker
import app.hotnews.widget.worker.HotTimeWorker
import app.dp.model.DpSettings
import app.sdk.logging.core.ext.info
import app.sdk.logging.core.logger.DpLogger
import app.security.strings.codec.impl.TextDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import text.codec.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {

    companion object {
        @JvmField
        val widgetState = AtomicReference(DpSettings())

        // Decoded when the class is loaded; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 85)
            TextDecoder.decode(byteArrayOf(), 33)
            TextDecoder.decode(byteArrayOf(), 172)
        }

        /**
         * If the reference holds null, a fresh DpSettings is stored and returned, so callers never
         * receive null.
         */
        fun getWidgetState(): DpSettings {
            var state = widgetState.get()
            if (state == null) {
                state = DpSettings()
                widgetState.set(state)
            }
            return state
        }

        /**
         * A null query is stored as an empty title.
         */
        fun setQuery(query: String?) {
            getWidgetState().title = query.orEmpty()
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        DpLogger.info(StringDecoder.decode(byteArrayOf(), 96), TextDecoder.decode(byteArrayOf(), 165))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DpLogger.info(TextDecoder.decode(byteArrayOf(), 245), StringDecoder.decode(byteArrayOf(), 177))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DpLogger.info(StringDecoder.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 149))
        // Cancelling both workers here stops background refreshes once no widget remains.
        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DpLogger.info(StringDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 62))
        // The news worker waits five seconds, while the time worker is scheduled with zero delay.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call runs first so the standard widget broadcasts still reach the other
        // callbacks; the guards then drop calls without a context, intent or action.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val action = intent.action ?: return
        DpLogger.info(TextDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 110) + action)
        // Only this one action triggers extra work; any other action is just logged.
        if (action == StringDecoder.decode(byteArrayOf(), 177)) {
            // When items are null or empty, paging is reset to page 1 and the views and list are
            // refreshed before the fetch is scheduled.
            if (getWidgetState().items.isNullOrEmpty()) {
                getWidgetState().pageNum = 1
                AppWidgetUpdater.update()
                AppWidgetUpdater.refreshList()
            }
            // Scheduled with zero delay whether or not items were already loaded.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DpLogger.info(StringDecoder.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 237))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DpLogger.info(StringDecoder.decode(byteArrayOf(), 217), TextDecoder.decode(byteArrayOf(), 79))
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return
        // Each widget id gets its own newly built, updated views; if any argument is null, nothing
        // is redrawn.
        for (appWidgetId in appWidgetIds) {
            val views = HotAppWidgetViews().also { it.update() }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
