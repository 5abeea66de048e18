/*
 * Each run writes one debug line through SessionManager.newConnection(); instance lets callers
 * share one callback object.
 */
package app.config.online

/** Run when the received online config has been saved: notes it in the session log. */
class SavedConfigCallback : () -> Unit {
    override fun invoke() {
        SessionManager.newConnection().debug("online config saved")
    }

    companion object {
        val instance = SavedConfigCallback()
    }
}
