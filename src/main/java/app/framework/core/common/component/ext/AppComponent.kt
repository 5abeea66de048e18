/*
 * Reads AppComponentHolder's component on every access, because the getter has no backing field,
 * so callers see its current value.
 */
package app.framework.core.common.component.ext

val baseAppComponent: app.base.component.BaseAppComponent
    get() = app.base.component.AppComponentHolder.baseAppComponent
