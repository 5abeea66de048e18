package app.framework.base.component.core.di

import android.app.Application
import android.content.Context

class BaseAppComponent(private val application: Application) {
    fun context(): Context = application
}

object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent
}
