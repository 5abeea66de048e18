/*
 * Forwards to the main module's getter, so both return the same application context.
 */
package app.base.util

import android.content.Context

fun getApplicationContext(): Context = app.main.util.context.getApplicationContext()
