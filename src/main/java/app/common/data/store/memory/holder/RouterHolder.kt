/*
 * Alias exposing app.core.router.base.common.holder.RouterHolder under this package's namespace.
 */
package app.common.data.store.memory.holder

typealias RouterHolder = app.core.router.base.common.holder.RouterHolder
