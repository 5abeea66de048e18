/*
 * Turns each permission result emitted by RxPermissions into the caller's Boolean callback. A
 * grant logs an event and reports true. A denial that allows a rationale stores a flag and reports
 * false. Any other denial stores a different flag, reports false and then shows
 * PermissionDialogFragment on the given activity.
 */
package app.permission.ui

import androidx.fragment.app.FragmentActivity
import app.data.config.ConfigStore
import app.permission.dialog.PermissionDialogFragment
import app.prefs.store.EventLogger
import app.strings.decoder.StringDecoder
import codec.text.TextDecoder
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer

class RequestResultConsumer<T>(
    val callback: (Boolean) -> Unit,
    val activity: FragmentActivity
) : Consumer<Any> {
    override fun accept(result: Any) {
        // Any emitted value that is not a Permission makes this cast throw ClassCastException.
        val typedResult = result as Permission
        // Order matters here: granted is checked first, so the rationale flag only chooses between
        // the two denial paths.
        when {
            typedResult.granted -> {
                EventLogger.shared.saveKeyValue(
                    TextDecoder.decodeString(byteArrayOf(),119),
                    TextDecoder.decodeString(byteArrayOf(),121)
                )
                callback.invoke(true)
            }
            typedResult.shouldShowRequestPermissionRationale -> {
                ConfigStore.shared.putBoolean(
                    StringDecoder.decode(byteArrayOf(),43),
                    true
                )
                EventLogger.shared.saveKeyValue(
                    TextDecoder.decodeString(byteArrayOf(),251),
                    TextDecoder.decodeString(byteArrayOf(),173)
                )
                callback.invoke(false)
            }
            else -> {
                ConfigStore.shared.putBoolean(
                    TextDecoder.decodeString(byteArrayOf(),169),
                    true
                )
                // The callback runs before the dialog is shown, so the caller gets false whatever
                // the user later does in the dialog.
                callback.invoke(false)
                EventLogger.shared.saveKeyValue(
                    TextDecoder.decodeString(byteArrayOf(),223),
                    TextDecoder.decodeString(byteArrayOf(),40)
                )
                val dialog = PermissionDialogFragment.newInstance(
                    StringDecoder.decode(byteArrayOf(),6),
                    TextDecoder.decodeString(byteArrayOf(),173)
                )
                val fragmentManager = activity.supportFragmentManager
                val eventKey = StringDecoder.decode(byteArrayOf(),35)
                // The same decoded key serves as the dialog's result key and as the log key for
                // the activity.
                dialog.resultKey = eventKey
                EventLogger.shared.saveKeyValueDelayed(eventKey, activity.toString())
                dialog.show(
                    fragmentManager,
                    StringDecoder.decode(byteArrayOf(),124)
                )
            }
        }
    }
}
