/*
 * TrackManager names the junk executor's repository for the cache manager code.
 */
package app.cache.manager

typealias TrackManager = app.junk.executor.repository.JunkRepository
