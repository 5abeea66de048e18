/*
 * Re-exports the base component and its holder under the di package.
 */
package app.framework.base.component.core.di

typealias BaseAppComponent = app.base.component.BaseAppComponent

typealias AppComponentHolder = app.base.component.AppComponentHolder
