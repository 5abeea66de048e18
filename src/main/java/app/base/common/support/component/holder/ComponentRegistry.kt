/*
 * A ComponentRegistry alias for AppComponentHolder in the support holder package.
 */
package app.base.common.support.component.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
