/*
 * Reads the base app component from AppComponentHolder on every access.
 */
package app.lib.base.core.common.util.global

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
