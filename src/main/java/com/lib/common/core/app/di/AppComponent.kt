/*
 * Exposes the shared base app component, read from its holder on every access.
 */
package com.lib.common.core.app.di

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
