/*
 * Reads the base app component from the shared holder on every access.
 */
package app.base.di.component.main.holder

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
