/*
 * MediaCleaner names the cleanup module's CleanerBase for this cache API package.
 */
package app.cache.api

typealias MediaCleaner = app.cleanup.core.CleanerBase
