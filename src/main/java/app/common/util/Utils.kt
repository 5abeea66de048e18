/*
 * usePicturesDir is true on SDK level Q and newer, and false on older devices.
 */
package app.common.util

import android.os.Build

object Utils {
    /** From Android 10 pictures are saved under Pictures instead of the camera folder. */
    fun usePicturesDir(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
