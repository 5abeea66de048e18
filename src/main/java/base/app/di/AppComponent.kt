/*
 * Reads the component from AppComponentHolder on every access.
 */
package base.app.di

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
