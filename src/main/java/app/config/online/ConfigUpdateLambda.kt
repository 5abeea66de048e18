/*
 * Hands the wrapped OnlineConfigHolder to SessionManager.saveSession each time invoke is called.
 */
package app.config.online

class ConfigUpdateLambda(private val target: OnlineConfigHolder) {
    fun invoke() {
        SessionManager.saveSession(target)
    }
}
