/*
 * Names app.base.component.AppComponentHolder as AppComponentHolder inside app.core.
 */
package app.core

typealias AppComponentHolder = app.base.component.AppComponentHolder
