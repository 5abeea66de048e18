/*
 * Reads the base app component from the shared holder on every access and keeps no copy.
 */
package app.base.core

import app.base.component.AppComponentHolder
import app.base.component.BaseAppComponent

object BaseApp {
    val baseAppComponent: BaseAppComponent
        get() = AppComponentHolder.baseAppComponent
}
