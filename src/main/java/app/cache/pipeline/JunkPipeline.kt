/*
 * JunkPipeline names the junk executor's Builder, which sets up an executor.
 */
package app.cache.pipeline

typealias JunkPipeline = app.junk.executor.JunkExecutor.Builder
