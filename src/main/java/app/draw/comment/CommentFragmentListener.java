/*
 * Passes ad-video playback events to a ReceiverHandler, keeping its started, completed and
 * startCount flags up to date and forwarding each event to the ad event listener on the
 * DrawAdapter.HolderCallback's outer object. index is compared with that outer object's
 * currentPosition so that only the item at the current position sends state notifications. The
 * start and completion flags are read across onVideoStart, onVideoComplete and onVideoPause, so
 * the order in which the player reports these events decides what the handler is told.
 */
package app.draw.comment;

import android.view.View;

import app.sdk.content.core.ui.ad.AdData;

public class CommentFragmentListener implements AdData.AdListener {
    public final ReceiverHandler owner;
    public final int index;

    public CommentFragmentListener(ReceiverHandler owner, int i) {
        this.owner = owner;
        this.index = i;
    }

    @Override
    public void onVideoStart(AdData adData) {
        owner.started = true;
        // Counts starts. On the second one it resets to 0, calls onRepeatPlay and hides
        // adCommLayout. For example, two starts give a count of 1 and then 2, which triggers the
        // reset.
        owner.startCount++;
        if (owner.startCount >= 2) {
            owner.startCount = 0;
            owner.onRepeatPlay();
            owner.adCommLayout.setVisibility(View.GONE);
        }
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.currentPosition == index) {
            ReceiverHandler.notifyStarted(owner);
        }
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener != null) {
            ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener.onAdStarted();
        }
    }

    @Override
    public void onVideoComplete(AdData adData) {
        owner.completed = true;
        // The complete view is shown only when the handler has an adCommLayout.
        if (owner.adCommLayout != null) {
            owner.adCommLayout.O0OoO0o();
            owner.showCompleteView(adData);
        }
        // A completion that arrives with no recorded start triggers a restart. Otherwise the
        // start flag is cleared and the completion stays pending for the pause handler.
        if (!owner.started) {
            owner.restartPlay();
        } else {
            owner.started = false;
        }
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener != null) {
            ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener.onAdCompleted();
        }
    }

    @Override
    public void onVideoResume(AdData adData) {
        owner.updateState();
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.currentPosition == index) {
            ReceiverHandler.notifyState(owner);
        }
        if (owner.callback != null) {
            ((DrawAdapter.HolderCallback) owner.callback).reportPlayEvent(owner.feedItem);
        }
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener != null) {
            ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener.onAdResumed();
        }
    }

    @Override
    public void onVideoPause(AdData adData) {
        // Any stored adData is shown again on every pause before the handler is notified.
        owner.updateState();
        if (owner.adData != null) {
            owner.showAd(owner.adData);
        }
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.currentPosition == index) {
            // A pending completion is reported once through notifyCompleted and then cleared,
            // while other pauses report plain state. For an item not at the current position the
            // completion stays pending.
            if (owner.completed) {
                ReceiverHandler.notifyCompleted(owner);
                owner.completed = false;
            } else {
                ReceiverHandler.notifyState(owner);
            }
        }
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener != null) {
            ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener.onAdPaused();
        }
    }

    @Override
    public void onVideoLoad(AdData adData) {

    }

    @Override
    public void onVideoError(int i, int i1) {
        if (owner.callback != null && ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener != null) {
            ((DrawAdapter.HolderCallback) owner.callback).outer.adEventListener.onAdError();
        }
    }

    @Override
    public void onProgressUpdate(long l, long l1) {
        // Progress is forwarded on every update, whatever the item's position.
        ReceiverHandler.updateProgress(owner, l, l1);
    }
}
