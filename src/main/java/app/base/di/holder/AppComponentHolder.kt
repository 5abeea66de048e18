/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
