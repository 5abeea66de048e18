/*
 * ComponentRegistry is the shared app component holder under another name.
 */
package app.base.di.component.registry

typealias ComponentRegistry = app.base.component.AppComponentHolder
