/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.framework.lib.core.component

typealias AppComponentHolder = app.base.component.AppComponentHolder
