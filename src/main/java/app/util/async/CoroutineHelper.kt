/*
 * Makes app.util.CoroutineHelper available under the same name in this package.
 */
package app.util.async

typealias CoroutineHelper = app.util.CoroutineHelper
