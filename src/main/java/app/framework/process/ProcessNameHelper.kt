/*
 * Returns the running process's name from the platform API on API 28 and later, otherwise from
 * /proc/self/cmdline with NUL and space padding trimmed from both ends.
 */
package app.framework.process

import android.app.Application
import android.os.Build
import java.io.File

object ProcessNameHelper {
    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName().orEmpty()
        }
        return File("/proc/self/cmdline").readText().trim('\u0000', ' ')
    }
}
