/*
 * The dagger registry package also names app.base.component.AppComponentHolder.
 */
package app.di.dagger.base.main.registry

typealias AppComponentHolder = app.base.component.AppComponentHolder
