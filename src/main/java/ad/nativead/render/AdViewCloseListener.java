/*
 * Click listener that, on a tap, calls closeWithMessage on the ad event callback it was built
 * with, and does nothing when that callback is null.
 */
package ad.nativead.render;

import android.view.View;

import app.ad.show.AdEventCallback;

public final class AdViewCloseListener implements View.OnClickListener {
    public final AdEventCallback callback;

    public AdViewCloseListener(AdEventCallback adEventCallback) {
        this.callback = adEventCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdEventCallback adEventCallback = this.callback;
        int i = AppContextProvider.initState;
        // The callback may be null at construction, so a tap is then simply ignored.
        if (adEventCallback != null) {
            // 1 marks the argument as left at its default
            adEventCallback.closeWithMessage();
        }
    }
}
