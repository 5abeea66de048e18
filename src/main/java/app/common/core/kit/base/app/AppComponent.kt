/*
 * Package-level property that reads the base app component from AppComponentHolder each time it is
 * accessed.
 */
package app.common.core.kit.base.app

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
