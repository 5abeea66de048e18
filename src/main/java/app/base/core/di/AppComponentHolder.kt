/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.core.di

typealias AppComponentHolder = app.base.component.AppComponentHolder
