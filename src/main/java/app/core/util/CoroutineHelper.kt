/*
 * Makes app.util.CoroutineHelper reachable as app.core.util.CoroutineHelper; createLazy relies on
 * it.
 */
package app.core.util

typealias CoroutineHelper = app.util.CoroutineHelper
