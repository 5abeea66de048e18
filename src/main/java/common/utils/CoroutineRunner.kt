/*
 * Exposes util.common.CoroutineRunner in common.utils under the same name.
 */
package common.utils

typealias CoroutineRunner = util.common.CoroutineRunner
