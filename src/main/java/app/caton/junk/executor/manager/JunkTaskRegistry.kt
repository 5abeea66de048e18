/*
 * Lets junk executor code use JunkRepository under this package's name.
 */
package app.caton.junk.executor.manager

typealias JunkTaskRegistry = app.junk.executor.repository.JunkRepository
