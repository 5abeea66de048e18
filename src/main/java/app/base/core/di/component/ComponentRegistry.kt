/*
 * ComponentRegistry is the shared app component holder under another name.
 */
package app.base.core.di.component

typealias ComponentRegistry = app.base.component.AppComponentHolder
