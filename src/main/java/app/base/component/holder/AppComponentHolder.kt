/*
 * Makes the shared app component holder reachable under this package's name.
 */
package app.base.component.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
