package app.core.base.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.framework.di.component.base.holder.ComponentRegistry

/**
 * 获取 Application
 */
val application: Application
    get() = ComponentRegistry.baseAppComponent.application()

/**
 * 获取 ApplicationContext
 */
val applicationContext: Context
    get() = application.applicationContext

/**
 * 获取 Resources
 */
val resources: Resources
    get() = application.resources
