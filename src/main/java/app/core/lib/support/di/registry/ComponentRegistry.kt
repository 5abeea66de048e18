/*
 * Names the base AppComponentHolder as ComponentRegistry in this registry package.
 */
package app.core.lib.support.di.registry

typealias ComponentRegistry = app.base.component.AppComponentHolder
