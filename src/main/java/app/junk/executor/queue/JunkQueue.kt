/*
 * Lets this package refer to JunkRepository under another name.
 */
package app.junk.executor.queue

typealias JunkQueue = app.junk.executor.repository.JunkRepository
