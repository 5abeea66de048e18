/*
 * Lets this package name app.util.CoroutineHelper without importing it.
 */
package app.shared.async.core.time.util

typealias CoroutineHelper = app.util.CoroutineHelper
