/*
 * Exposes app.base.component.AppComponentHolder as ComponentRegistry in this registry package.
 */
package core.data.base.framework.component.registry

typealias ComponentRegistry = app.base.component.AppComponentHolder
