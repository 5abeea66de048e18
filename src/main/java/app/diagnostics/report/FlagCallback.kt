package app.diagnostics.report

/**
 * Callback that receives a boolean result.
 */
interface FlagCallback {
    /**
     * Delivers the result.
     *
     * @param isTrue the boolean result.
     */
    fun onResult(isTrue: Boolean)
}
