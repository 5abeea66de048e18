/*
 * Re-exports AppComponentHolder under the architecture core DI package.
 */
package app.base.arch.core.common.di

typealias AppComponentHolder = app.base.component.AppComponentHolder
