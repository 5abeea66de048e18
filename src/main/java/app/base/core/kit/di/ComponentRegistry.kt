/*
 * ComponentRegistry is the shared app component holder under another name.
 */
package app.base.core.kit.di

typealias ComponentRegistry = app.base.component.AppComponentHolder
