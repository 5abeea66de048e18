package app.config.online

import app.core.storage.LocalStore
import kotlinx.coroutines.rx3.await

/**
 * Logs the response status, stores the fetch time and then passes the status on.
 */
suspend fun fetchConfig(result: ApiResponse<*>) {
    SessionManager.newConnection().debug(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 75) + result.status + ")")
    (
        LocalStore.getInstance().putLong(OnlinePersistence.respAtKey, System.currentTimeMillis())
    ).await()
    OnlinePersistence.setRespStatus(result.status)
}
