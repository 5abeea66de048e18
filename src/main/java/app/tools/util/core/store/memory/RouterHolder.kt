/*
 * RouterHolder points at the holder class in app.core.router.base.common.holder.
 */
package app.tools.util.core.store.memory

typealias RouterHolder = app.core.router.base.common.holder.RouterHolder
