/*
 * Alias of app.util.CoroutineHelper for this array conversion package.
 */
package app.common.util.array.convert.helper

typealias CoroutineHelper = app.util.CoroutineHelper
