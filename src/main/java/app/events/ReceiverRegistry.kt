/*
 * A single constant store key, shared so writers and readers agree on it.
 */
package app.events

/** Store key of the remote-settings receiver's fetch count ([PollingLambda]). */
object ReceiverRegistry {
    const val key = "update_receiver_fetches"
}
