/*
 * Unlike its namesakes, this AppComponentHolder alias points to app.lifecycle2.di.
 */
package app.di.component.base.core.holder

typealias AppComponentHolder = app.lifecycle2.di.AppComponentHolder
