/*
 * Forwards to app.main.util.context.getApplicationContext under another name; nothing is cached,
 * so each call asks again.
 */
package app.gallery.base.context

import android.content.Context

fun getApplicationContext2(): Context = app.main.util.context.getApplicationContext()
