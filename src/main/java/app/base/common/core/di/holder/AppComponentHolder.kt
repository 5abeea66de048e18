/*
 * Re-exports AppComponentHolder under the common core DI holder package.
 */
package app.base.common.core.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
