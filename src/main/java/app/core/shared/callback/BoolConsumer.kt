/*
 * Callback interface that receives a single Boolean result through onResult.
 */
package app.core.shared.callback

interface BoolConsumer {
    fun onResult(value: Boolean)
}
