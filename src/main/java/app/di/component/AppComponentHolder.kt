/*
 * Gives the app.base.component AppComponentHolder a name in this package.
 */
package app.di.component

typealias AppComponentHolder = app.base.component.AppComponentHolder
