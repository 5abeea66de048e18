/*
 * Answers widget click intents. canHandle returns 1 straight away when the scheduler says to skip
 * the click; otherwise it stores the current time in widget prefs and returns 0 or 1 depending on
 * the skip-show flag. handleIntent opens MainActivity and forwards the click's data URI.
 */
package app.meldebex

import android.content.Context
import android.content.Intent
import app.core.shared.registry.IntentHandler
import app.main.MainActivity
import app.remote.config.widget.WidgetRefreshSchedulerHolder
import app.widget.prefs.WidgetPrefs
import text.codec.StringDecoder
import java.util.Date

class WidgetClickHandler : IntentHandler {

    override fun canHandle(context: Context, intent: Intent?): Int {
        if (WidgetRefreshSchedulerHolder.get().shouldSkipHandleWidgetClick()) {
            return 1
        }
        // Only reached when the click is not skipped, so the timestamp below is written just for
        // clicks that get past the first check.
        val skipShow = if (WidgetRefreshSchedulerHolder.get().shouldSkipShowWidget()) 1 else 0
        WidgetPrefs.getInstance().mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 105), Date().time)
        // Inverts the flag: if shouldSkipShowWidget is true, skipShow is 1 and 1 xor 1 gives 0; if
        // it is false, 0 xor 1 gives 1.
        return skipShow xor 1
    }

    override fun handleIntent(context: Context, intent: Intent?): Int {
        // 点击 widget 跳转到 MainActivity
        val i = Intent(context, MainActivity::class.java)
        // The data URI is copied only when the incoming intent and its data are both non-null.
        intent?.data?.let { i.data = it }
        context.startActivity(i)
        return 0
    }
}
