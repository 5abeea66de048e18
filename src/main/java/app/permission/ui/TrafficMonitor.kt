package app.permission.ui

import android.net.TrafficStats
import java.util.Locale
import app.permission.base.context.ContextProvider
import app.res.strings.decoder.OrderDecoder.order
import strings.decoder.StringDecoder.string

object TrafficMonitor {

    @JvmField
    @Volatile
    var lastTimeMillis = 0L

    @JvmField
    @Volatile
    var lastRxBytes = 0L

    init {
        // Decoded at class load; the value isn't used
        order(byteArrayOf(), 178)
    }

    @JvmStatic
    fun getRxSpeed(): Long {
        val uid = ContextProvider.getContext().applicationInfo.uid
        val currentRxBytes = if (TrafficStats.getUidRxBytes(uid) == -1L) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }
        val currentTimeMillis = System.currentTimeMillis()
        val speed = 1000f * (currentRxBytes - lastRxBytes) / (currentTimeMillis - lastTimeMillis)
        LogUtil.log(
            order(byteArrayOf(), 87),
            string(byteArrayOf(), 253) + (currentRxBytes - lastRxBytes) +
                order(byteArrayOf(), 173) + (currentTimeMillis - lastTimeMillis) +
                order(byteArrayOf(), 158) + speed
        )

        lastTimeMillis = currentTimeMillis
        lastRxBytes = currentRxBytes
        return speed.toLong()
    }

    @JvmStatic
    fun formatSize(size: Long): String {
        val sizeStr: String
        when {
            size > 1024 * 1024 * 1024 -> {
                sizeStr = String.format(Locale.getDefault(), string(byteArrayOf(), 44), size / 1024f / 1024 / 1024)
            }
            size > 1024 * 1024 -> {
                sizeStr = String.format(Locale.getDefault(), order(byteArrayOf(), 19), size / 1024f / 1024)
            }
            size > 1024 -> {
                sizeStr = String.format(Locale.getDefault(), order(byteArrayOf(), 175), size / 1024f)
            }
            else -> {
                sizeStr = String.format(Locale.getDefault(), order(byteArrayOf(), 217), size * 1f)
            }
        }
        return sizeStr
    }

    @JvmStatic
    fun getSizeLevel(size: Long): String {
        return when {
            size > 10 * 1024 * 1024 -> order(byteArrayOf(), 187)
            size > 1024 * 1024 -> order(byteArrayOf(), 114)
            size > 512 * 1024 -> string(byteArrayOf(), 67)
            size > 100 * 1024 -> order(byteArrayOf(), 90)
            size > 1024 -> order(byteArrayOf(), 122)
            else -> string(byteArrayOf(), 130)
        }
    }
}
