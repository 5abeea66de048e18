/*
 * Checks whether a permission is usable and reports the answer through a Boolean callback. If both
 * the AppProxy gate and a stored config flag are true, or the permission is already granted, the
 * callback gets true at once. Otherwise the result of an RxPermissions request goes to
 * RequestResultConsumer, which calls the callback.
 */
package app.permission.ui

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.data.config.ConfigStore
import app.prefs.store.EventLogger
import app.proxy.startup.AppProxy
import app.strings.decoder.StringDecoder
import codec.text.TextDecoder
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionHelper {
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // Both conditions must hold. The config flag defaults to false when its key was never
        // stored, so without it the code falls through to the real permission check.
        if (
            AppProxy.isStartLrAllowed() &&  ConfigStore.shared.getBoolean(StringDecoder.decode(byteArrayOf(),86), false)
        ) {
            callback.invoke(true)
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    TextDecoder.decodeString(byteArrayOf(),48)
                ) ==  PackageManager.PERMISSION_GRANTED
            ) {
                callback.invoke(true)
            }else{
                val rxPermissions = RxPermissions(activity)
                // The activity's description is logged under a decoded key before the request
                // starts.
                EventLogger.shared.saveKeyValueDelayed(TextDecoder.decodeString(byteArrayOf(),208), activity.toString())
                rxPermissions.requestEach(*arrayOf<String>())
                    .subscribe(RequestResultConsumer<Any>(callback, activity))
            }
        }
    }
}
