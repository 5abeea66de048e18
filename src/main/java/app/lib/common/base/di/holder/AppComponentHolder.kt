/*
 * Lets this package use AppComponentHolder under the same name.
 */
package app.lib.common.base.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
