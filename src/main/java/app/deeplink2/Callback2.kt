/*
 * Declares a single callback, onReady, that takes no arguments and returns nothing.
 */
package app.deeplink2

interface Callback2 {
    fun onReady()
}
