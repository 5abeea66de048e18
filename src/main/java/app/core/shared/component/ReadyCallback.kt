/*
 * One no-argument hook; implementers do their setup inside onReady.
 */
package app.core.shared.component

/** Told once the app is ready to set up its parts. */
interface ReadyCallback {
    fun onReady()
}
