/*
 * Here AppComponentHolder refers to app.lifecycle2.di.AppComponentHolder, not the base one.
 */
package app.core.base.module.component.holder

typealias AppComponentHolder = app.lifecycle2.di.AppComponentHolder
