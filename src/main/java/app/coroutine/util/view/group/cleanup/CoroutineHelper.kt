/*
 * CoroutineHelper here, too, is only app.util.CoroutineHelper under a longer path.
 */
package app.coroutine.util.view.group.cleanup

typealias CoroutineHelper = app.util.CoroutineHelper
