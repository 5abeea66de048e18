/*
 * Supplies the application context and a package's last-used time, read from usage stats
 * aggregated since the epoch.
 */
package app.model2

import android.app.usage.UsageStatsManager
import android.content.Context
import app.common.util.getApplicationContext

object AppSizeUtil {
    fun context(): Context = getApplicationContext()

    /** When the package was last in the foreground (needs usage access), or null when unknown. */
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // A start time of 0 covers all recorded history; a package absent from the aggregated map
        // yields null.
        return manager.queryAndAggregateUsageStats(0L, now)[packageName]?.lastTimeUsed
    }
}
