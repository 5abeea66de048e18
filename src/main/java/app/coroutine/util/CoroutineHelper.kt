/*
 * Another alias; values typed by it interchange freely with app.util.CoroutineHelper.
 */
package app.coroutine.util

typealias CoroutineHelper = app.util.CoroutineHelper
