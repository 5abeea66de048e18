/*
 * Lets code in this package use app.util.CoroutineHelper by its short name.
 */
package app.support.lazy

typealias CoroutineHelper = app.util.CoroutineHelper
