/*
 * Names the coroutine helper for this package, adding no behaviour.
 */
package app.base.ext.android.lifecycle.scope

typealias CoroutineHelper = app.util.CoroutineHelper
