/*
 * Builds the RemoteViews for the speed widget. buildViews shows the formatted speed and a progress
 * bar scaled against the highest speed stored in PrefsStore, and raises that stored peak when a
 * new speed reaches it. Both click targets get broadcast PendingIntents from createPendingIntent,
 * which send to ActionReceiver.
 */
package app.meldebex.view

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.ToolsHelper
import app.receiver2.ActionReceiver
import app.permission.ui.TrafficMonitor
import app.prefs.store.PrefsStore
import cn.tnandroidpgl.fxhctsfun.R
import text.codec.StringDecoder

object MeldeBexViews {
    init {
        // 类加载时解码一次，结果未使用
        ToolsHelper.getStringTemplate(byteArrayOf(), 48)
    }

    /**
     * 创建 PendingIntent
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun createPendingIntent(context: Context, action: String): PendingIntent {
        // The intent is explicit, but its action still counts in PendingIntent matching. So the
        // two buttons, which share request code 0, still get separate PendingIntents, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one instead of making a new one.
        val intent = Intent(action)
        intent.setClass(context, ActionReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }

    /**
     * 构建 RemoteViews
     */
    fun buildViews(context: Context, speed: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.j1y)
            views.setTextViewText(R.id.o7o, TrafficMonitor.formatSize(speed) + " " + TrafficMonitor.getSizeLevel(speed))
            // The stored peak defaults to 0 when nothing has been saved yet.
            var max: Long = PrefsStore.get().mmkv.decodeLong(StringDecoder.decodeString(byteArrayOf(), 239), 0)
            max = Math.max(max, speed)
            // Only true when speed is at least the stored peak, so the peak never goes down.
            if (speed >= max) {
                PrefsStore.get().mmkv.encode(ToolsHelper.getStringTemplate(byteArrayOf(), 253), max)
            }
            // For example, stored peak 200 and speed 50 give a bar of 25, while speed 300 becomes
            // the new peak and gives 100. When speed and peak are both 0, 0f/0 is NaN, and toInt()
            // turns that into 0.
            views.setProgressBar(R.id.evi, 100, (speed * 1f / max * 100).toInt(), false)
            views.setOnClickPendingIntent(R.id.j7k, createPendingIntent(context, ActionReceiver.scenesAction))
            views.setOnClickPendingIntent(R.id.v1c, createPendingIntent(context, ActionReceiver.bringToFrontAction))
            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
