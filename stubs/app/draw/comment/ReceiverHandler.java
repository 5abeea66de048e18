// Stand-in for the DP content SDK's draw feed-ad holder: it binds a feed ad at a position and listens to its video through CommentFragmentListener.
package app.draw.comment;

import android.view.View;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import app.sdk.content.core.ui.ad.AdData;

public class ReceiverHandler {
    public boolean started;
    public boolean completed;
    public int startCount;
    public Object callback;
    public DPDrawAdCommLayout adCommLayout;
    public AdData adData;
    public Object feedItem;
    public long progress;
    public long duration;
    public int state;

    public ReceiverHandler(DPDrawAdCommLayout adCommLayout, Object callback) {
        this.adCommLayout = adCommLayout;
        this.callback = callback;
    }

    public void bind(AdData ad, Object item, int position) {
        adData = ad;
        feedItem = item;
        ad.setAdListener(new CommentFragmentListener(this, position));
    }

    public void onRepeatPlay() {
        adCommLayout.o0oOOoOO();
    }

    public void showCompleteView(AdData ad) {
        adCommLayout.setVisibility(View.VISIBLE);
    }

    public void restartPlay() {
        started = false;
    }

    public void updateState() {
    }

    public void showAd(AdData ad) {
        adCommLayout.setVisibility(View.VISIBLE);
    }

    public static void notifyStarted(ReceiverHandler owner) {
        owner.state = 1;
    }

    public static void notifyState(ReceiverHandler owner) {
        owner.state = 2;
    }

    public static void notifyCompleted(ReceiverHandler owner) {
        owner.state = 3;
    }

    public static void updateProgress(ReceiverHandler owner, long progress, long duration) {
        owner.progress = progress;
        owner.duration = duration;
    }
}
