/*
 * Reads the application info of a package file that is not installed, so that its label and icon
 * can be loaded from that file.
 */
package app.base.core.common.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

object ApkInfoUtils {
    /** The application info of the package file at [path], set up to load its label and icon; null when it is no package. */
    fun getApkInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        // Info parsed from an archive does not point at the file, so both source paths are set to
        // it and resource loading reads from there.
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
