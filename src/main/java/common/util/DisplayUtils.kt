/*
 * Exposes util.common.CoroutineRunner in common.util under the name DisplayUtils.
 */
package common.util

typealias DisplayUtils = util.common.CoroutineRunner
