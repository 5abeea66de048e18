/*
 * Forwards baseAppComponent to the one held by app.base.component.AppComponentHolder, read on each
 * access.
 */
package core.app.component

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
