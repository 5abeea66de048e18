/*
 * Names app.base.component.AppComponentHolder as ComponentRegistry for injection code.
 */
package app.core.base.framework.inject.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
