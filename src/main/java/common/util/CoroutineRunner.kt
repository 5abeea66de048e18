/*
 * Exposes util.common.CoroutineRunner in common.util under the same name.
 */
package common.util

typealias CoroutineRunner = util.common.CoroutineRunner
