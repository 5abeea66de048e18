/*
 * Makes the shared app component holder reachable from this package.
 */
package app.base.framework.core.common.util

typealias AppComponentHolder = app.base.component.AppComponentHolder
