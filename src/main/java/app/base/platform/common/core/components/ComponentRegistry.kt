/*
 * ComponentRegistry is the shared app component holder under another name.
 */
package app.base.platform.common.core.components

typealias ComponentRegistry = app.base.component.AppComponentHolder
