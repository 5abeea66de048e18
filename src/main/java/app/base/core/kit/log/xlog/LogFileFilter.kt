/*
 * Selects the regular files whose names end in ".xlog", matched case as written, and rejects
 * folders. One shared instance is enough because the filter holds no state.
 */
package app.base.core.kit.log.xlog

import java.io.File
import java.io.FileFilter

/** Picks the xlog files out of the log folder. */
class LogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")

    companion object {
        @JvmField
        val instance = LogFileFilter()
    }
}
