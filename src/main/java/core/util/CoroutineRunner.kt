/*
 * Local name for util.common.CoroutineRunner, usable wherever that type is expected.
 */
package core.util

typealias CoroutineRunner = util.common.CoroutineRunner
