/*
 * Implements a one-argument track callback whose body ignores the TrackInfo and returns Unit.
 */
package app.clean.ui

import app.media.model2.TrackInfo

internal object CleanActionLambda : Function1<TrackInfo, Unit> {

    public override fun invoke(trackInfo: TrackInfo) {
    }
}
