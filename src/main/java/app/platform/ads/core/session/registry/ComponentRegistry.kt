/*
 * Gives app.base.component.AppComponentHolder a second name in this package.
 */
package app.platform.ads.core.session.registry

typealias ComponentRegistry = app.base.component.AppComponentHolder
