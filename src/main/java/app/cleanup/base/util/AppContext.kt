/*
 * Shortcuts to the application context and its resources through AppComponentHolder.
 */
package app.cleanup.base.util

import android.content.Context
import android.content.res.Resources
import app.base.component.AppComponentHolder

fun appContext(): Context = AppComponentHolder.appContext()

fun appResources(): Resources = appContext().resources
