/*
 * Forwards baseAppComponent to the one held by app.base.component.AppComponentHolder, read on each
 * access.
 */
package core.frame.base.app.shared.window

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
