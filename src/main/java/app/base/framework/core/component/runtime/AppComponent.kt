/*
 * Reads the base app component from the shared holder on every access.
 */
package app.base.framework.core.component.runtime

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
