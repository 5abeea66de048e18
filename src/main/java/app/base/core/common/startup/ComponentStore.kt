/*
 * ComponentStore is the shared app component holder under another name.
 */
package app.base.core.common.startup

typealias ComponentStore = app.base.component.AppComponentHolder
