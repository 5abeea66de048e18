/*
 * The same AppComponentHolder alias, placed in the support registry package.
 */
package app.base.common.support.component.registry

typealias ComponentRegistry = app.base.component.AppComponentHolder
