/*
 * Gives JunkRepository the name JunkTaskManager within this package.
 */
package app.clean.junk.executor.manager

typealias JunkTaskManager = app.junk.executor.repository.JunkRepository
