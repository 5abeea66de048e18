/*
 * Lets this helper package name app.util.CoroutineHelper without qualifying it.
 */
package app.common.coroutine.internal.util.helper

typealias CoroutineHelper = app.util.CoroutineHelper
