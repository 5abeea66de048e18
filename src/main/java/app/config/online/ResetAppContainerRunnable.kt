/*
 * Clears the stored refresh subscription once the config request completes, fails or is disposed.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Action

object ResetAppContainerRunnable : Action {
    override fun run() {
        SessionManager.refreshDisposable = null
    }
}
