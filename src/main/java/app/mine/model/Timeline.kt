/*
 * Mutable span with Long start and end bounds and optional AppHolder segments.
 */
package app.mine.model

/**
 * segments defaults to null.
 */
data class Timeline(
        var start: Long = 0L,
        var end: Long = 0L,
        var segments: List<AppHolder>? = null,
        var active: Boolean = false // 有效项目标记
)
