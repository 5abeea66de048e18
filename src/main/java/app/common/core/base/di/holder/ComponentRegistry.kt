/*
 * ComponentRegistry is AppComponentHolder under another name.
 */
package app.common.core.base.di.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
