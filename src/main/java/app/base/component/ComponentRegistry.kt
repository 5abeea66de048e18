/*
 * ComponentRegistry is AppComponentHolder under this package's own name.
 */
package app.base.component

typealias ComponentRegistry = app.base.component.AppComponentHolder
