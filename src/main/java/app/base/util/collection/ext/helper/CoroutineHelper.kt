/*
 * Lets code here use the shared CoroutineHelper under this package's path.
 */
package app.base.util.collection.ext.helper

typealias CoroutineHelper = app.util.CoroutineHelper
