/*
 * Names app.util.CoroutineHelper in this package; both are one type.
 */
package app.ext.kotlin.util.lazy.helper

typealias CoroutineHelper = app.util.CoroutineHelper
