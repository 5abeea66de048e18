/*
 * Returns the Resources of the context given by app.common.util's getApplicationContext, fetched
 * again on every call.
 */
package app.gallery.base.util

import android.content.res.Resources
import app.common.util.getApplicationContext

fun getResources2(): Resources = getApplicationContext().resources
