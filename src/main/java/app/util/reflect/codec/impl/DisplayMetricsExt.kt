/*
 * Forwards getDisplayMetricsChecked, with its arguments unchanged, to the text helpers' function
 * of the same name.
 */
package app.util.reflect.codec.impl

import android.content.res.Resources
import android.util.DisplayMetrics

fun getDisplayMetricsChecked(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
    app.text.helpers.getDisplayMetricsChecked(bytes, key, resources)
