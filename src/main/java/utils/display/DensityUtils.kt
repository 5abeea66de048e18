/*
 * Names the dp-to-pixel object util.common.CoroutineRunner as DensityUtils for utils.display.
 */
package utils.display

typealias DensityUtils = util.common.CoroutineRunner
