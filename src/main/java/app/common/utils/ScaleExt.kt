/*
 * Turns dp into pixels using the system density, rounding to the nearest pixel: 10f at density 1.5
 * gives 15.
 */
package app.common.utils

import android.content.res.Resources

fun Float.toScaledValue(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
