/*
 * Names the base AppComponentHolder as ComponentRegistry for this holder package.
 */
package app.core.di.component.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
