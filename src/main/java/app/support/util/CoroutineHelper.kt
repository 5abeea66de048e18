/*
 * Another name for app.util.CoroutineHelper, scoped to app.support.util.
 */
package app.support.util

typealias CoroutineHelper = app.util.CoroutineHelper
