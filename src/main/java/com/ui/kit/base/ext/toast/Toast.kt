/*
 * Shows a short toast; it must be called on a thread with a Looper.
 */
package com.ui.kit.base.ext.toast

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
