/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.core.common.component.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
