/*
 * Holds the ads listener interfaces as nested types; the object itself keeps no state.
 */
package ad.listener

/** Listeners the ad pages report through. */
object AdListeners {

    /** Told when the ad has run to its end. */
    interface OnCompleteListener {
        fun onComplete()
    }
}
