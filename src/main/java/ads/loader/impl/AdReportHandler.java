package ads.loader.impl;

import app.media.model2.Sink;
import app.ad.session.model.AdResult;
import app.logging.core.LogHelper;
import lib.text.StringDecoder;
import runtime.jvm.internal.Checks;

public final class AdReportHandler implements Sink {
    public static final AdReportHandler INSTANCE = new AdReportHandler();

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        AdResult adResult = (AdResult) obj;
        AdReporter.Companion companion = AdReporter.Companion;
        LogHelper.info$default(NewsImageItem.INSTANCE, StringDecoder.decodeString(new byte[]{}, 158), Checks.concat(StringDecoder.decodeString(new byte[]{}, 220), adResult), null, 4, null);
    }
}
