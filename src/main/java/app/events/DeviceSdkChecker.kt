package app.events

import android.os.Build

/** Whether the out-of-app pages run on this device: only below Android 10, which blocks starts from the background. */
object DeviceSdkChecker {
    @JvmStatic
    fun isEnabledForDevice(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}
