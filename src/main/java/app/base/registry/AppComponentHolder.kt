/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.registry

typealias AppComponentHolder = app.base.component.AppComponentHolder
