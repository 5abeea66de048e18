/*
 * Names the base AppComponentHolder as ComponentRegistry for app.core.di.component.
 */
package app.core.di.component

typealias ComponentRegistry = app.base.component.AppComponentHolder
