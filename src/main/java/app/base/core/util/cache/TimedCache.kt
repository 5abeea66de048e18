/*
 * Names the support timed cache for this package, keeping its type parameter.
 */
package app.base.core.util.cache

typealias TimedCache<T> = app.core.lib.support.util.common.TimedCache<T>
