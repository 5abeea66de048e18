/*
 * Aliases app.base.component.AppComponentHolder under app.core.base.di.main.holder for callers in
 * this package.
 */
package app.core.base.di.main.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
