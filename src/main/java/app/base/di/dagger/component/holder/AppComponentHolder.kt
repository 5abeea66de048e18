/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.di.dagger.component.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
