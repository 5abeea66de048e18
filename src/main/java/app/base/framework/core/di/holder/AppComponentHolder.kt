/*
 * Gives this package both the holder and the component type under their usual names.
 */
package app.base.framework.core.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder

typealias BaseAppComponent = app.base.component.BaseAppComponent
