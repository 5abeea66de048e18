/*
 * A callback with one method that takes no arguments and returns nothing, usable as a Kotlin
 * lambda.
 */
package app.player.callback

fun interface Action {
    fun execute()
}
