/*
 * Makes app.util.CoroutineHelper available under the same name in this package.
 */
package app.util.common.kotlin.ext.lazy

typealias CoroutineHelper = app.util.CoroutineHelper
