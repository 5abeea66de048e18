/*
 * Implementers expose delayStage, a read-only integer step value.
 */
package app.ads.refresh

/** A running flow that reports the step it has reached. */
interface AdRefreshProvider {
    val delayStage: Int
}
