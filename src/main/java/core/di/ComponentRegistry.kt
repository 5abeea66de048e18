/*
 * Exposes app.base.component.AppComponentHolder as ComponentRegistry in core.di.
 */
package core.di

typealias ComponentRegistry = app.base.component.AppComponentHolder
