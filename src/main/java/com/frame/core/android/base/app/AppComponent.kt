/*
 * Reads the base component from AppComponentHolder on every access.
 */
package com.frame.core.android.base.app

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
