/*
 * Alias of app.util.CoroutineHelper; its members and behaviour are those of the aliased type.
 */
package app.common.core.util.sort.compare

typealias CoroutineHelper = app.util.CoroutineHelper
