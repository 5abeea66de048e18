/*
 * Applies AdResult updates to an AdActivity: each result is logged, then, while the activity is
 * alive, passed to the listener held in AdActivity.listenerRef and used to update the screen. One
 * status hides the loading view and marks the params as errored; two others drop the listener and
 * close the activity.
 */
package ads.loader.impl;

import com.vellafen.api.biz.ad.AdActivity;

import app.files.util.AppStorageConfig;
import app.ad.sdk.databinding.ActivityAdBinding;
import app.media.model2.Sink;
import app.ad.session.model.AdResult;
import app.ad.model2.AdRequest;
import app.logging.core.LogHelper;
import app.base.util.text.codec.StringCodec;
import lib.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.SoftReference;

public final class AdStateHandler implements Sink {
    public final AdActivity activity;
    public final AdActivity.Params state;

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        AdActivity adActivity = this.activity;
        AdActivity.Params params = this.state;
        AdResult adResult = (AdResult) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        Intrinsics.checkNotNullParameter(adActivity, StringCodec.decode(new byte[]{}, 216));
        AppStorageConfig.INSTANCE.info(StringCodec.decode(new byte[]{}, 194), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 241), adResult), null);
        // A finishing or destroyed activity gets only the log entry, so no view or listener is
        // touched after teardown.
        if (adActivity.isFinishing() || adActivity.isDestroyed()) {
            return;
        }
        // The listener is softly held and may already be collected; a null reference and a cleared
        // one are both skipped.
        SoftReference<Sink<AdResult<AdRequest>>> reference = AdActivity.listenerRef;
        if (reference != null) {
            Sink<AdResult<AdRequest>> sink = reference.get();
            if (sink != null) {
                sink.accept(adResult);
            }
        }
        int ordinal = adResult.getStatus().ordinal();
        if (ordinal == 3) {
            ((ActivityAdBinding) adActivity.getBinding()).loadingView.setVisibility(8);
            params.setError(true);
        } else if (ordinal == 6 || ordinal == 7) {
            AdActivity.listenerRef = null;
            adActivity.finish();
        }
    }

    public AdStateHandler(AdActivity adActivity, AdActivity.Params params) {
        this.activity = adActivity;
        this.state = params;
    }
}
