/*
 * Reads baseAppComponent from AppComponentHolder on every access, with nothing cached here.
 */
package app.common.base.ui.widget.util

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
