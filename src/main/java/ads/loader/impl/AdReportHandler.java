/*
 * Logs each AdResult it receives through AdPlacementKey by joining a fixed prefix with the
 * result's string form; it keeps no state, so the one shared INSTANCE serves every caller.
 */
package ads.loader.impl;

import app.media.model2.Sink;
import app.ad.session.model.AdResult;
import app.logging.core.LogHelper;
import lib.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AdReportHandler implements Sink {
    public static final AdReportHandler INSTANCE = new AdReportHandler();

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        AdResult adResult = (AdResult) obj;
        AdLoader.Companion companion = AdLoader.Companion;
        AdPlacementKey.INSTANCE.info(StringDecoder.decodeString(new byte[]{}, 158), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 220), adResult), null);
    }
}
