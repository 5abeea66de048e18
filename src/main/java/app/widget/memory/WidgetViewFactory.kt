/*
 * Builds the memory widget's RemoteViews from a usage percent. The views hold the number as text,
 * a ring image chosen by a 10-point band, and a tap on the root view that broadcasts to
 * ActionReceiver. The tap Intent is created once and kept in clickIntent for later builds. Any
 * exception while building returns null instead of views.
 */
package app.widget.memory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.widget.R
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import app.receiver2.ActionReceiver

object WidgetViewFactory {
    private val TAG = o0oOOoOO.oo0OOoo(byteArrayOf(), 95)

    /**
     * Holds the tap target. If it is non-null before the first build, it replaces the default
     * ActionReceiver intent; if it is null, the first build fills it.
     */
    var clickIntent: Intent? = null

    fun buildViews(context: Context, percent: Long): RemoteViews? {
        return try {
            val result =
                RemoteViews(context.packageName, R.layout.scenes_widget_speed)
            // The text is the bare number followed by the o0oOOoOO.oo0OOoo result, so 45 becomes
            // "45" plus that suffix.
            result.setTextViewText(R.id.percent, "$percent" + o0oOOoOO.oo0OOoo(byteArrayOf(), 9))
            // One ring image per 10% step; anything outside 0..100 falls back to the empty ring
            result.setImageViewResource(
                R.id.percent_icon,
                when {
                    // Worked cases: 0 gives scenes_cir_1, 45 falls in 40..49 and gives
                    // scenes_cir_6, and 100 gives scenes_cir_12. Both -5 and 120 reach else and
                    // show scenes_cir_1, the same as 0.
                    percent == 0L -> {
                        R.drawable.scenes_cir_1
                    }
                    (1 <= percent && 9 >= percent) -> {
                        R.drawable.scenes_cir_2
                    }
                    (10 <= percent && 19 >= percent) -> {
                        R.drawable.scenes_cir_3
                    }
                    (20 <= percent && 29 >= percent) -> {
                        R.drawable.scenes_cir_4
                    }
                    (30 <= percent && 39 >= percent) -> {
                        R.drawable.scenes_cir_5
                    }
                    (40 <= percent && 49 >= percent) -> {
                        R.drawable.scenes_cir_6
                    }
                    (50 <= percent && 59 >= percent) -> {
                        R.drawable.scenes_cir_7
                    }
                    (60 <= percent && 69 >= percent) -> {
                        R.drawable.scenes_cir_8
                    }
                    (70 <= percent && 79 >= percent) -> {
                        R.drawable.scenes_cir_9
                    }
                    (80 <= percent && 89 >= percent) -> {
                        R.drawable.scenes_cir_10
                    }
                    (90 <= percent && 99 >= percent) -> {
                        R.drawable.scenes_cir_11
                    }
                    percent == 100L -> {
                        R.drawable.scenes_cir_12
                    }
                    else -> {
                        R.drawable.scenes_cir_1
                    }
                }
            )
            // Request code 0 with the same cached Intent and FLAG_UPDATE_CURRENT makes every build
            // reuse one broadcast PendingIntent instead of creating one per widget id.
            result.setOnClickPendingIntent(
                R.id.rootView,
                PendingIntent.getBroadcast(
                    context, 0,
                    (
                            clickIntent
                                ?: Intent(ActionReceiver.lookupAction)
                                    .setClass(context, ActionReceiver::class.java)
                                    .apply {
                                        clickIntent = this
                                    }
                        ),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            result
        } catch (e: Exception) {
            // Callers such as MemoryWidgetProvider.onUpdate receive this null and pass it to
            // updateAppWidget as it is.
            e.printStackTrace()
            null
        }
    }
}
