/*
 * Requests runtime permissions from a fragment, and skips the system prompt when every one of them
 * is already granted.
 */
package com.mc.cpyr.common.util

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionHelper {
    /** Calls [callback] with true once all [permissions] are granted, asking for them when some are not. */
    fun request(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        // An empty array passes the all check and reports true at once.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        // RxPermissions emits one combined result, which is true only if all were granted, and it
        // arrives after the user answers.
        RxPermissions(fragment).request(*permissions).subscribe { granted -> callback(granted) }
    }
}
