/*
 * TrackPipeline is the junk executor, exposed under this cache package.
 */
package app.cache

typealias TrackPipeline = app.junk.executor.JunkExecutor
