/*
 * Forwards to the gallery module's getApplicationContext2, so callers here get the same context.
 */
package app.util.context

import android.content.Context

fun getApplicationContext2(): Context = app.gallery.base.context.getApplicationContext2()
