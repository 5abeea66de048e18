/*
 * Reading this before the holder is set throws, as lateinit does.
 */
package app.base.android.common.di.holder

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
