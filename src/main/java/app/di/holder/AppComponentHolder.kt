/*
 * Exposes the framework's AppComponentHolder under this package as a plain type alias.
 */
package app.di.holder

typealias AppComponentHolder = app.base.framework.core.di.holder.AppComponentHolder
