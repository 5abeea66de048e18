/*
 * ComponentRegistry is the shared app component holder under another name.
 */
package app.base.framework.core.di.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
