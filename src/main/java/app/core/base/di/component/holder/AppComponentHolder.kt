/*
 * Names app.base.component.AppComponentHolder as AppComponentHolder in this holder package.
 */
package app.core.base.di.component.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
