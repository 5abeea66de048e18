/*
 * Exposes the holder's shared BaseAppComponent as a top-level property in this package.
 */
package com.app.base.di.component.holder

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
