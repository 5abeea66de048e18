/*
 * Lets this package refer to JunkExecutor.Builder under another name.
 */
package app.junk.executor.config

typealias LoadTabCoroutine = app.junk.executor.JunkExecutor.Builder
