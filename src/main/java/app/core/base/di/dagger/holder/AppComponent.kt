/*
 * Another top-level view of baseAppComponent, delegating to the holder on every read.
 */
package app.core.base.di.dagger.holder

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
