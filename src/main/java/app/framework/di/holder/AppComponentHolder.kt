/*
 * Re-exports app.base.component.AppComponentHolder under the same simple name in this package.
 */
package app.framework.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
