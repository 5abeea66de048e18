/*
 * Lets this package use AppComponentHolder under the name ComponentRegistry; both names denote one
 * type.
 */
package app.framework.di.component.base.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
