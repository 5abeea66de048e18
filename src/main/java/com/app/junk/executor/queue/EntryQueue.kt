/*
 * Lets code in this package name JunkRepository as EntryQueue.
 */
package com.app.junk.executor.queue

typealias EntryQueue = app.junk.executor.repository.JunkRepository
