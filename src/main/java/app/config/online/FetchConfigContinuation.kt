package app.config.online

import app.core.storage.LocalStore

/**
 * Logs the response status, stores the fetch time and then passes the status on.
 */
suspend fun fetchConfig(result: ApiResponse) {
    SessionManager.newConnection().logDebug(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 75) + result.status + ")")
    OoooO.o0oOOoOO.oO00o.o000o000(
        LocalStore.getInstance().putLong(OnlinePersistence.KEY_FETCH_TIME, System.currentTimeMillis())
    )
    OnlinePersistence.setRespStatus(result.status)
}
