/*
 * Exposes app.base.component.AppComponentHolder in core.base.di under the same name.
 */
package core.base.di

typealias AppComponentHolder = app.base.component.AppComponentHolder
