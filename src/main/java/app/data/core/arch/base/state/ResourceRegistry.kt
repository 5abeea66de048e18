/*
 * A ListenerRegistry of CompressResult values, kept generic in the result's payload type.
 */
package app.data.core.arch.base.state

typealias ResourceRegistry<T> = common.state.ListenerRegistry<app.compress.result.CompressResult<T>>
