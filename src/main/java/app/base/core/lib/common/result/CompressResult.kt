/*
 * Names the compress result type for this package, keeping its type parameter.
 */
package app.base.core.lib.common.result

typealias CompressResult<T> = app.compress.result.CompressResult<T>
