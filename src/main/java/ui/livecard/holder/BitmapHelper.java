/*
 * Listens to one ad's show, error and close events for a LiveCardAdHolder. On an error, when the
 * holder has a listener, it asks the presenter reached through that listener to remove the
 * holder's item.
 */
package ui.livecard.holder;

import app.sdk.dp.internal.core.ad.AdData;
import app.sdk.dp.internal.ui.card.CleanupViewHolder;

public class BitmapHelper implements AdData.AdListener {

    public final LiveCardAdHolder holder;

    public BitmapHelper(LiveCardAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int code, String message) {
        if (holder.adListener != null) {
            ((CleanupViewHolder.AppHolder) holder.adListener).outer.presenter.removeAd(holder.data);
        }
    }

    @Override
    public void onAdClose() {
    }
}
