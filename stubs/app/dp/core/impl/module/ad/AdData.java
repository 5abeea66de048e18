// Stand-in for the DP content SDK's loaded draw-video ad (Pangle TTFeedAd behind it): a plain "Ad" box as its native
// view, fixed texts, no video of its own; it hands its video and click events to the listeners it is given.
package app.dp.core.impl.module.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdData {
    public final Context context;
    public final String requestId;
    public long duration = 15000;
    public VideoListener playListener;
    public AdListener adListener;
    public List<View> clickViews;
    private View nativeView;

    public AdData(Context context, String requestId) {
        this.context = context;
        this.requestId = requestId;
    }

    public Object getVideo() {
        return null;
    }

    public long getDuration() {
        return duration;
    }

    public String getCoverUrl() {
        return "";
    }

    public String getAvatarUrl() {
        return "";
    }

    public String getButtonText() {
        return "Open";
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad";
    }

    public Bitmap getLogo() {
        return null;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, Object> getExtraParams() {
        return new HashMap<>();
    }

    public void setPlayListener(VideoListener listener) {
        playListener = listener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public View getNativeView() {
        if (nativeView == null) {
            TextView box = new TextView(context);
            box.setText("Ad");
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(Color.LTGRAY);
            nativeView = box;
        }
        return nativeView;
    }

    /** Registers the ad's views; a tap on a click view is an ad click. */
    public void registerViews(ViewGroup container, List<View> creativeViews, List<View> clickViews, AdListener listener) {
        this.clickViews = clickViews;
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> listener.onAdClicked(v));
        }
        if (listener != null) listener.onAdShow();
    }

    public void attachActivity(Activity activity, AdListener listener) {
    }

    public void release() {
        playListener = null;
        adListener = null;
    }

    /** Listener of the ad's own video. */
    public interface VideoListener {
        void onVideoStart(AdData ad);

        void onVideoIdle(AdData ad);

        void onVideoPrepared(AdData ad);

        void onVideoCompleted(AdData ad);

        void onVideoError(AdData ad);

        void onProgressUpdate(long current, long duration);

        void onSizeChanged(int width, int height);
    }

    /** Listener of the ad's show and clicks. */
    public interface AdListener {
        void onAdShow();

        void onAdClicked(View view);
    }
}
