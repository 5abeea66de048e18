/*
 * Lets this package use AppComponentHolder under the same name.
 */
package app.library.base.core.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
