package app.config.online

import kotlinx.coroutines.CoroutineScope as CoreContext

/**
 * Writes a fixed message through the session connection.
 */
object ConfigInitAction : (CoreContext) -> Unit {
    override fun invoke(scope: CoreContext) {
        SessionManager.newConnection().logInfo(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 2))
    }
}
