/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.runtime

typealias AppComponentHolder = app.base.component.AppComponentHolder
