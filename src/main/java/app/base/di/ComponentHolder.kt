/*
 * ComponentHolder is the shared app component holder under another name.
 */
package app.base.di

typealias ComponentHolder = app.base.component.AppComponentHolder
