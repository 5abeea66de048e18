/*
 * Static forwarders: deletion goes to the core FileDeleter with a nullable path, and formatting
 * goes to SizeFormatter.
 */
package app.storage.cleanup

import app.util.format.SizeFormatter

/** Deletes a file by its path and formats a byte count as value and unit. */
object FileDeleter {

    @JvmStatic
    fun delete(path: String?): Boolean = app.core.file.FileDeleter.delete(path)

    @JvmStatic
    fun formatSize(size: Long): String = SizeFormatter.format(size)
}
