/*
 * Another path to app.base.component.AppComponentHolder, not the lifecycle2 one.
 */
package app.di.core.registry

typealias AppComponentHolder = app.base.component.AppComponentHolder
