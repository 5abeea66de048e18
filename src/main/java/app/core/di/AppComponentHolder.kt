/*
 * Names the base AppComponentHolder as AppComponentHolder for app.core.di.
 */
package app.core.di

typealias AppComponentHolder = app.base.component.AppComponentHolder
