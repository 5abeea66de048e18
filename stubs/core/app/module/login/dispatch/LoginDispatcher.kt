// Stand-in for the vimedia social login dispatcher: keeps the registered login observers.
package core.app.module.login.dispatch

class LoginDispatcher private constructor() {

    val observers: MutableList<Any> = ArrayList()

    companion object {
        @JvmStatic
        val instance = LoginDispatcher()
    }
}
