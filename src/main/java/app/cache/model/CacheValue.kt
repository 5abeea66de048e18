/*
 * CacheValue is another name for ScrollPosition in this model package.
 */
package app.cache.model

typealias CacheValue = ScrollPosition
