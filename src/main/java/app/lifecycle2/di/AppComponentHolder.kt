/*
 * Lets this package use AppComponentHolder under the same name.
 */
package app.lifecycle2.di

typealias AppComponentHolder = app.base.component.AppComponentHolder
