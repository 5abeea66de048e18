/*
 * Lets this package use the util CoroutineHelper under the same name.
 */
package app.lazy

typealias CoroutineHelper = app.util.CoroutineHelper
