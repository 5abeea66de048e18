/*
 * A callback interface whose result may be null, so implementers must check it.
 */
package app.auth.listener

/** Gets the result of a social sign-in; null when it gave none. */
interface AuthListener {
    fun onResult(result: AuthResult?)
}
