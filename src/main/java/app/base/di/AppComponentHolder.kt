/*
 * Gives this package the holder's name plus a shortcut that reads its component on every access.
 */
package app.base.di

typealias AppComponentHolder = app.base.component.AppComponentHolder

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
