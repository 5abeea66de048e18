/*
 * Names app.base.component.AppComponentHolder as ComponentRegistry in app.core.component.
 */
package app.core.component

typealias ComponentRegistry = app.base.component.AppComponentHolder
