/*
 * Deletes a file or a whole directory tree; returns false for a null, empty or missing path.
 */
package app.core.file

import java.io.File

object FileDeleter {

    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }
}
