/*
 * ComponentRegistry is AppComponentHolder under this package's name for it.
 */
package app.base.common.application.di.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
