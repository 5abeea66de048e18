/*
 * Re-exports app.base.component.AppComponentHolder under this package with the same name.
 */
package app.platform.base.di.component.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
