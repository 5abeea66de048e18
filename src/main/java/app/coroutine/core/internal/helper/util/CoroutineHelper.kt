/*
 * Deep package path naming the same app.util.CoroutineHelper, nothing more.
 */
package app.coroutine.core.internal.helper.util

typealias CoroutineHelper = app.util.CoroutineHelper
