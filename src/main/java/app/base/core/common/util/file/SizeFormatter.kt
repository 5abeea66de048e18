/*
 * Formats byte counts by asking FileDeleter for the number and the unit, which format joins with
 * no space.
 */
package app.base.core.common.util.file

import app.core.file.util.FileDeleter

object SizeFormatter {
    /** The size as value and unit, e.g. "1.5MB". */
    fun format(size: Long): String = FileDeleter.formatSize(size) + FileDeleter.formatUnit(size)

    /** The number part of [format]. */
    fun formatValue(size: Long): String = FileDeleter.formatSize(size)

    /** The unit part of [format]. */
    fun formatUnit(size: Long): String = FileDeleter.formatUnit(size)
}
