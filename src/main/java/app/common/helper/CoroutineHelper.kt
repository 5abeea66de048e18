/*
 * Alias that makes app.util.CoroutineHelper available as app.common.helper.CoroutineHelper.
 */
package app.common.helper

typealias CoroutineHelper = app.util.CoroutineHelper
