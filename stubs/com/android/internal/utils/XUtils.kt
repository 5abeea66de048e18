// Stand-in for the outside device-check helper library (com.android.internal.utils.XUtils).
package com.android.internal.utils

import android.content.Context

object XUtils {
    @JvmStatic
    fun dba(context: Context): Boolean = false
}
