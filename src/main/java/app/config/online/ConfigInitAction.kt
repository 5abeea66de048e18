package app.config.online

import kotlinx.coroutines.CoroutineScope

/**
 * Writes a fixed message through the session connection.
 */
object ConfigInitAction : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        SessionManager.newConnection().logInfo(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 2))
    }
}
