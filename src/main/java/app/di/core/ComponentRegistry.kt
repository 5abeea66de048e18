/*
 * ComponentRegistry in app.di.core is again app.base.component.AppComponentHolder.
 */
package app.di.core

typealias ComponentRegistry = app.base.component.AppComponentHolder
