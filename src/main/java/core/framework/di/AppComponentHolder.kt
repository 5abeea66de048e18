/*
 * Exposes app.base.component.AppComponentHolder in core.framework.di under the same name.
 */
package core.framework.di

typealias AppComponentHolder = app.base.component.AppComponentHolder
