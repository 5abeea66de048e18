/*
 * Two separate callbacks, so an implementer handles both the empty-state tap and the error-state
 * tap.
 */
package widget.loading.listener

/** Called when the user taps a loading-state view: the empty view reloads, the error view retries. */
interface OnReloadingListener {
    fun onReload()

    fun onRetry()
}
