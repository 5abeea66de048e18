/*
 * Gives this package the app's context by forwarding to the main context helper.
 */
package app.base.context

import android.content.Context

fun getApplicationContext(): Context = app.main.util.context.getApplicationContext()
