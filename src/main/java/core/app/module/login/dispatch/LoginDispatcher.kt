/*
 * Single shared holder whose observer list callers add to and walk through directly.
 */
package core.app.module.login.dispatch

/** The app's login observers, in the order they registered. */
class LoginDispatcher private constructor() {

    val observers: MutableList<Any> = ArrayList()

    companion object {
        // @JvmStatic lets Java read the instance through a static getter.
        @JvmStatic
        val instance = LoginDispatcher()
    }
}
