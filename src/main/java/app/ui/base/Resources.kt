/*
 * Delegates to getResources2 in app.gallery.base.util; the qualified call keeps this function from
 * calling itself.
 */
package app.ui.base

import android.content.res.Resources

fun getResources2(): Resources = app.gallery.base.util.getResources2()
