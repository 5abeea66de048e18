/*
 * Names the dp-to-pixel object util.common.CoroutineRunner as DensityUtil for ui.util callers.
 */
package ui.util

typealias DensityUtil = util.common.CoroutineRunner
