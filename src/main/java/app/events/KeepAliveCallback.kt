/*
 * Implementers receive one call per session event; no order between the calls is fixed here.
 */
package app.events

/** Hears the keep-alive session's state: its flag, resume, finish, error and stop. */
interface KeepAliveCallback {
    fun onStateChanged(flag: Boolean)
    fun onResume()
    fun onFinish()
    fun onError(throwable: Throwable)
    fun onStop()
}
