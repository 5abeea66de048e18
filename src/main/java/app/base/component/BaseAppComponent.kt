package app.base.component

import android.app.Application
import android.content.Context

/** The app-wide component: the Application and its context, under the names its callers use. */
class BaseAppComponent(private val app: Application) {

    fun application(): Application = app

    val application: Application
        get() = app

    fun context(): Context = app

    fun getContext(): Context = app
    fun appContext(): Context = app

    /** The app's id: its package name. */
    fun getAppId(): String = app.packageName

    val appContext: Context
        get() = app

    val context: Context
        @JvmName("contextValue") get() = app
}
