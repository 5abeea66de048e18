/*
 * Pair consumer that casts its arguments to an ad status and a message and passes them to the
 * session's updateStatus.
 */
package app.ad.lifecycle;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.media.model2.PairConsumer;

public final class AdStatusCallback implements PairConsumer {
    public final AdSession session;

    public AdStatusCallback(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public final void acceptPair(Object obj, Object obj2) {
        AdSession adSession = this.session;
        // The first value must be an AdStatus and the second a String, or these casts throw.
        AdStatus status = (AdStatus) obj;
        String message = (String) obj2;
        adSession.updateStatus(status, message);
    }
}
