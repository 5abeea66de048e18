/*
 * Lets code name BaseCacheFragment as CleanupViewHolder; both are one type.
 */
package app.dispatch.handlers

typealias CleanupViewHolder = BaseCacheFragment
