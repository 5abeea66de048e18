/*
 * Supplies an IntentHandler through getListener for callers to use.
 */
package app.core.shared.registry

interface ListenerProvider {
    fun getListener(): IntentHandler
}
