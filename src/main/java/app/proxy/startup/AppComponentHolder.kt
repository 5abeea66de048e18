/*
 * Gives this package the base AppComponentHolder under the same short name.
 */
package app.proxy.startup

typealias AppComponentHolder = app.base.component.AppComponentHolder
