// Stand-in for the DP content SDK's offline answer: the callback gets the "no network" error.
package sdk.open.core.news.api.feed;

import api.request.Callback2;

public final class DelayedCallback implements Runnable {
    private final Callback2 callback;

    public DelayedCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onError(-4, api.request.ImageFilterGroup.errorMessage(-4), null);
        }
    }
}
