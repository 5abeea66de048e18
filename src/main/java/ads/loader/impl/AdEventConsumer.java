/*
 * Forwards each AdResult first to the wrapped target sink and then to every listener registered on
 * the AdSession2 singleton, so the direct target always sees a result first.
 */
package ads.loader.impl;

import app.media.model2.Sink;
import app.ad.session.model.AdResult;
import app.base.util.text.codec.StringCodec;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventConsumer implements Sink {
    public final Sink target;

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        Sink sink = this.target;
        // An argument that is not an AdResult fails this cast, so no sink is called.
        AdResult adResult = (AdResult) obj;
        Intrinsics.checkNotNullExpressionValue(sink, StringCodec.decode(new byte[]{}, 1));
        sink.accept(adResult);
        for (Sink listener : AdSession2.Companion.getInstance().getListeners()) {
            listener.accept(adResult);
        }
    }

    public AdEventConsumer(Sink sink) {
        this.target = sink;
    }
}
