/*
 * Singleton Throwable handler that ignores every error passed to it.
 */
package app.ads.tabs

object ErrorLogAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
