/*
 * A single process-wide holder of a nullable placement id, which stays null until something
 * assigns it.
 */
package ad.callback

/** Placement of the last ad event that reached an [EventConsumer]. */
object AdEventState {
    var placementId: String? = null
}
