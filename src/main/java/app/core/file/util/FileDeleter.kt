/*
 * Splits a byte count into a display number and a unit, formats times in the device's zone and
 * locale, and turns paths into File objects. Number and unit come from the same level calculation,
 * so formatSize and formatUnit always agree for one size.
 */
package app.core.file.util

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件工具: 大小拆成数值与单位两段显示, 时间格式化, 路径转文件
 */
object FileDeleter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Divides by 1024 until the value is under 1024 or TB is reached; negatives count as 0.
     * Example: 1536 gives 1.5 at level 1.
     */
    private fun level(size: Long): Int {
        var value = size.coerceAtLeast(0L).toDouble()
        var index = 0
        while (value >= 1024 && index < UNITS.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    /** 大小的数值部分, 如 12.5 */
    @JvmStatic
    fun formatSize(size: Long): String {
        val index = level(size)
        val value = size.coerceAtLeast(0L) / Math.pow(1024.0, index.toDouble())
        // Bytes show as a whole number, larger units with one decimal: 500 gives 500, and 1536
        // gives 1.5.
        return if (index == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
    }

    /** 大小的单位部分, 如 MB */
    @JvmStatic
    fun formatUnit(size: Long): String = UNITS[level(size)]

    @JvmStatic
    fun formatNumber(size: Long): String = formatSize(size)

    @JvmStatic
    fun formatSizeValue(size: Long): String = formatSize(size)

    @JvmStatic
    fun formatSizeUnit(size: Long): String = formatUnit(size)

    @JvmStatic
    fun formatSizeCompact(size: Long): String = formatUnit(size)

    @JvmStatic
    fun formatCount(size: Long): String = formatUnit(size)

    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(time))

    /**
     * The leading space separates date from time when formatTimestamp joins them.
     */
    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat(" HH:mm", Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun formatTimestamp(time: Long): String = formatDate(time) + formatTime(time)

    @JvmStatic
    fun toFile(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)
}
