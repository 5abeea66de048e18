/*
 * Sink that accepts an AdResult and ignores it. The cast still throws if any other type is passed
 * in.
 */
package app.news.ad.web;

import app.ad.session.model.AdResult;
import app.media.model2.Sink;

public final class EmptyConsumer implements Sink {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        AdResult adResult = (AdResult) obj;
        int defaultReturnCode = AdWebState.DEFAULT_CODE;
    }
}
