/*
 * Lets this package refer to JunkRepository under another name.
 */
package app.junk.executor.registry

typealias TaskRegistry = app.junk.executor.repository.JunkRepository
