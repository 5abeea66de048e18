/*
 * Names the coroutine helper for this package, adding no behaviour.
 */
package app.base.lib.util.sort.compare

typealias CoroutineHelper = app.util.CoroutineHelper
