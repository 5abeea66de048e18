/*
 * JunkQueue is one more alias of JunkRepository, not a separate type.
 */
package app.clean.media.executor.queue

typealias JunkQueue = app.junk.executor.repository.JunkRepository
