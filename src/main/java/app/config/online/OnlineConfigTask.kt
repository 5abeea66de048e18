/*
 * Saves the wrapped view model through SessionManager when run.
 */
package app.config.online

class OnlineConfigTask(private val configManager: PhraseViewModel) {
    public suspend fun run(): Unit {
        SessionManager.saveSession(configManager)
    }
}
