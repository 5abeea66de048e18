/*
 * Holds one process-wide Application that must be assigned before any getter is read, because
 * reading an unset lateinit property throws; all three getters return that same object.
 */
package app.files.util

import android.app.Application
import android.content.Context

internal object AppContext {

    internal lateinit var application: Application

    val context: Context
        get() = application

    val requireApplication: Application
        get() = application

    fun get(): Context = application
}
