package app.base.framework.core.di.holder

import android.app.Application
import android.content.Context

/** Holds the app-wide component the host sets up when the process starts. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent
}

/** App-wide objects: the application context. */
class BaseAppComponent(private val application: Application) {
    fun getContext(): Context = application

    fun context(): Context = application

    fun appContext(): Context = application
}
