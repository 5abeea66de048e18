/*
 * Lets this package use AppComponentHolder under another name.
 */
package app.infra.platform.support.di.access

typealias DIAccessProxy = app.base.component.AppComponentHolder
