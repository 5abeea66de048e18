/*
 * Exposes the holder's baseAppComponent as a top-level property, re-read on each access.
 */
package app.core.base.di

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
