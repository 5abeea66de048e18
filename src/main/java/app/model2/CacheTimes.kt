/*
 * Reads a package's last-used time from the past year's aggregated usage stats, returning null
 * when it cannot.
 */
package app.model2

import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * 应用最近一次使用的时间
 */
object CacheTimes {

    private const val DAY = 24 * 60 * 60 * 1000L

    fun getTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val end = System.currentTimeMillis()
        val stats = try {
            // The window starts 365 days of 86,400,000 ms back; a package unused in that time is
            // absent.
            manager.queryAndAggregateUsageStats(end - 365 * DAY, end)
        } catch (e: SecurityException) {
            return null
        }
        // A zero lastTimeUsed also becomes null, so only positive timestamps are returned.
        return stats[packageName]?.lastTimeUsed?.takeIf { it > 0 }
    }
}
