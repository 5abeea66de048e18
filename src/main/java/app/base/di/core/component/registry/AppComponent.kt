/*
 * Reads the base app component from the shared holder on every access.
 */
package app.base.di.core.component.registry

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
