/*
 * ComponentRegistry is AppComponentHolder from app.base.component under another name.
 */
package app.di

typealias ComponentRegistry = app.base.component.AppComponentHolder
