/*
 * Pushes fresh content to every placed hot-news widget through AppWidgetManager, and only on API
 * 26 or later. Each entry point first looks up the widget IDs registered for HotWidgetProvider.
 * update rebuilds and sends a HotAppWidgetViews per ID, refreshList marks the hot_list collection
 * as changed, and hasWidgets only reports whether any ID exists. Failures are printed and returned
 * as false instead of thrown.
 */
package app.hotnews.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.files.util.AppContext
import app.widget.news.hot.WidgetIds
import app.news.appwidget.hot.view.HotAppWidgetViews
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object AppWidgetUpdater {


    fun getWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun update(): Boolean {
        // Below API 26 nothing is attempted and the call returns false.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                var manager = getWidgetManager(AppContext.context)
                var ids: IntArray? = manager.getAppWidgetIds(
                    ComponentName(
                        AppContext.context,
                        HotWidgetProvider::class.java
                    )
                )
                ids?.forEach {
                    // A new views object is built for each ID, so widgets never share one
                    // instance.
                    var views = HotAppWidgetViews()
                    views.update()
                    manager.updateAppWidget(it, views)
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun refreshList(): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                var manager = getWidgetManager(AppContext.context)
                var ids: IntArray? = manager.getAppWidgetIds(
                    ComponentName(
                        AppContext.context,
                        HotWidgetProvider::class.java
                    )
                )
                ids?.forEach {
                    // This only invalidates the list data so the collection reloads its items; the
                    // rest of the layout is not resent.
                    manager.notifyAppWidgetViewDataChanged(it, WidgetIds.hot_list)
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun hasWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            var manager = getWidgetManager(context)
            val widgetComponent = ComponentName(
                context,
                HotWidgetProvider::class.java
            )
            try {
                val appWidgetIds = manager.getAppWidgetIds(widgetComponent)
                // An empty ID array means no widget is placed, which gives false.
                return !(appWidgetIds.isEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}
