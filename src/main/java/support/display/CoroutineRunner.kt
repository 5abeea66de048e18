/*
 * Gives support.display the dp-conversion object util.common.CoroutineRunner under the same name.
 */
package support.display

typealias CoroutineRunner = util.common.CoroutineRunner
