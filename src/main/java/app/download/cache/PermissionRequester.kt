/*
 * Requests runtime permissions for a fragment through RxPermissions and reports one Boolean to the
 * callback, saying whether they were granted.
 */
package app.download.cache

import androidx.fragment.app.Fragment
import guard.strings.StringCipher
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionRequester {
    fun requestPermissions(
        fragment: Fragment,
        mustPermissions: Array<String>,
        optionPermissions: Array<String> = arrayOf(),
        callback: (Boolean) -> Unit
    ) {
        // nothing to ask for: granted, as the other permission requester answers
        if (mustPermissions.isEmpty()) {
            callback(true)
            return
        }
        // RxPermissions attaches to the fragment to receive the permission results.
        val requester = RxPermissions(fragment)
        val neededPermissions = mutableListOf(*mustPermissions)
        // The request emits true only if every listed permission is granted. Errors go to RxJava's
        // missing-error handler, and completion does nothing.
        requester.request(*neededPermissions.toTypedArray())
            .subscribe(
                BooleanResultConsumer<Boolean>(callback),
                io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
    }

    init {
        StringCipher.decrypt(byteArrayOf(), 31)
    }
}
