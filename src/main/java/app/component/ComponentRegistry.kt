/*
 * Alias that names app.base.component.AppComponentHolder as the component registry.
 */
package app.component

typealias ComponentRegistry = app.base.component.AppComponentHolder
