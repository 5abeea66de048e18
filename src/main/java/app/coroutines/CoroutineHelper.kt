/*
 * The coroutines package reaches app.util.CoroutineHelper through this alias.
 */
package app.coroutines

typealias CoroutineHelper = app.util.CoroutineHelper
