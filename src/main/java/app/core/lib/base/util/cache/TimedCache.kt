/*
 * Re-exports the generic TimedCache here, keeping its type parameter.
 */
package app.core.lib.base.util.cache

typealias TimedCache<T> = app.core.lib.support.util.common.TimedCache<T>
