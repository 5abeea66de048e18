// Stand-ins for the DP content SDK's draw-item holder base and the small parts of its draw-ad holder: the ad item, the
// end-of-video countdown, the bottom-offset rule and the holder's click and ad listeners.
package app.draw.comment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;

import app.dp.core.impl.module.ad.AdData;

/** A draw-page item holder: binds an item at a position into its view and follows the page's play state. */
abstract class BaseHolder {
    public abstract void bindViews(Object data, int position, View rootView);

    public abstract Object getLayoutRes();

    public abstract void pauseVideo();

    public abstract void resumeVideo();

    public abstract void attachActivity(Activity activity, AdData.AdListener adListener);

    public abstract void resumeIfPaused();

    public abstract void releaseAd();

    public abstract void onDetach();

    public abstract void bindData(boolean isSelected, Object data, int position, View rootView);
}

/** The draw feed's ad item. */
class BitmapHelper {
}

/** The draw page's layout rules. */
class DrawLayoutHelper {
    /** The page's bottom offset (dp) under an ad card; a negative offset counts as none. */
    static int computeBottomOffset(int adIndex, int bottomOffset) {
        return Math.max(bottomOffset, 0);
    }
}

/** The countdown after an ad video ends: mode 1 moves on to the next page, mode 2 replays. State 0 idle, 1 running, 2 paused. */
class CountdownTimer {
    interface TimerListener {
        void onCountdownEnd();

        void onTimeout();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::finish;
    public TimerListener listener;
    public int state;
    private int mode;
    private long remaining;
    private long startedAt;

    void start(TimerListener listener, int mode, long delayMs) {
        cancel();
        this.listener = listener;
        this.mode = mode;
        remaining = delayMs;
        state = 1;
        startedAt = System.currentTimeMillis();
        handler.postDelayed(end, delayMs);
    }

    void pause() {
        if (state != 1) return;
        handler.removeCallbacks(end);
        remaining -= System.currentTimeMillis() - startedAt;
        state = 2;
    }

    void resume() {
        if (state != 2) return;
        state = 1;
        startedAt = System.currentTimeMillis();
        handler.postDelayed(end, Math.max(remaining, 0));
    }

    void cancel() {
        handler.removeCallbacks(end);
        state = 0;
    }

    private void finish() {
        state = 0;
        if (listener == null) return;
        if (mode == 1) listener.onCountdownEnd();
        else listener.onTimeout();
    }
}

/** The big card's close: the big card goes and stays away for this bind. */
class ListSorter implements View.OnClickListener {
    final DrawVideoAdHolder holder;

    ListSorter(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.bigCardPending = true;
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.buttonLayout.setVisibility(View.VISIBLE);
        holder.sourceLayout.setVisibility(View.VISIBLE);
    }
}

/** The end-of-video overlay: a tap replays the ad. */
class ListComparator implements View.OnClickListener {
    final DrawVideoAdHolder holder;
    final AdData ad;
    final int position;

    ListComparator(DrawVideoAdHolder holder, AdData ad, int position) {
        this.holder = holder;
        this.ad = ad;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.timer.cancel();
        holder.resetFlags();
        holder.endPlayback();
    }
}

/** A tap on the playing video pauses it; a tap on the paused one plays it on. */
class SelectionListener implements View.OnClickListener {
    final DrawVideoAdHolder holder;
    final AdData ad;

    SelectionListener(DrawVideoAdHolder holder, AdData ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        if (holder.player.O0O0()) {
            holder.player.o000o000();
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.notifyPlayPause();
        } else {
            holder.endPlayback();
        }
    }
}

/** The ad's show and clicks, handed to the app's ad listener of the slot. */
class AdViewListener implements AdData.AdListener {
    final DrawVideoAdHolder holder;

    AdViewListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShow() {
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) listener.onDPAdShow(holder.buildReportMap());
    }

    @Override
    public void onAdClicked(View view) {
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) listener.onDPAdClicked(holder.buildReportMap());
    }
}

/** Clicks on the ad's registered views. */
class ClickListener extends AdViewListener {
    ClickListener(DrawVideoAdHolder holder) {
        super(holder);
    }
}
