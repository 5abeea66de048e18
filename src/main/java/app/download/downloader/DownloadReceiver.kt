/*
 * Listens for broadcasts and routes them by action. The first matched action carries a download
 * id, which is queried through Downloader and passed to Downloader.handleResult. The second action
 * only logs the id it carries. The third action is matched and ignored.
 */
package app.download.downloader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.base.core.log.debug.DebugLogger
import java.util.concurrent.atomic.AtomicBoolean

class DownloadReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Keeps the application context, which outlives whichever component created the receiver.
     */
    val context: Context = context.applicationContext
    val registered = AtomicBoolean(false)

    fun getLogger(): DebugLogger.Logger {
        return DebugLogger.getLogger(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 162)
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts missing a context, an intent or an action are dropped silently.
        if (null == context || null == intent) {
            return
        }
        val action = intent.action ?: return
        when (action) {
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 211) -> {
                val downloadId = intent.getLongExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 138), -1L)
                // The extra defaults to -1 when absent, so a missing id, 0 or a negative value is
                // ignored and only positive ids are queried.
                if (downloadId > 0) {
                    getLogger().d(
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 167) + downloadId
                    )
                    Downloader.handleResult(Downloader.query(downloadId))
                }
            }
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 10) -> {
                val extraIds = intent.getLongExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 150), -1L)
                // Uses the same guard as above: an absent extra reads as -1 and skips the log.
                if(extraIds>0){
                    getLogger().i(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 8) + extraIds)
                }
            }
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 235) -> {
                // recognised, but nothing is done for this action
            }
        }
    }
}
