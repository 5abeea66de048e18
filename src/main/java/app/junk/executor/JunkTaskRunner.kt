/*
 * Lets this package refer to JunkRepository under another name.
 */
package app.junk.executor

typealias JunkTaskRunner = app.junk.executor.repository.JunkRepository
