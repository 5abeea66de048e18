/*
 * Another ComponentRegistry alias for the same AppComponentHolder object.
 */
package app.base.common.core.di.registry

typealias ComponentRegistry = app.base.component.AppComponentHolder
