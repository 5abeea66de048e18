/*
 * Reads the component from AppComponentHolder on every access.
 */
package base.component.di

import app.base.component.AppComponentHolder
import app.base.component.BaseAppComponent

val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
