/*
 * SharedDataHolder is the router holder under another name, with nothing added.
 */
package app.base.core.common.cache

typealias SharedDataHolder = app.core.router.base.common.holder.RouterHolder
