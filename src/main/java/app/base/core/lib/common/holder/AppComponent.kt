/*
 * Reads the base app component from the shared holder on every access.
 */
package app.base.core.lib.common.holder

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
