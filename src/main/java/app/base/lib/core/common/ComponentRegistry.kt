/*
 * ComponentRegistry is the shared app component holder under another name.
 */
package app.base.lib.core.common

typealias ComponentRegistry = app.base.component.AppComponentHolder
