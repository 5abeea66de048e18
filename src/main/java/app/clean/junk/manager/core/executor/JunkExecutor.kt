/*
 * Another name, JunkExecutor, for the same JunkRepository type.
 */
package app.clean.junk.manager.core.executor

typealias JunkExecutor = app.junk.executor.repository.JunkRepository
