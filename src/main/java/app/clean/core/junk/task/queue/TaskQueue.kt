/*
 * Makes JunkRepository usable as TaskQueue inside this package.
 */
package app.clean.core.junk.task.queue

typealias TaskQueue = app.junk.executor.repository.JunkRepository
