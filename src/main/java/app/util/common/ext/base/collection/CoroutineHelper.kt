/*
 * Makes app.util.CoroutineHelper available under the same name in this package.
 */
package app.util.common.ext.base.collection

typealias CoroutineHelper = app.util.CoroutineHelper
