/*
 * Polls a view once a second on the main looper until a configured percentage of its area is on
 * screen, then reports an app_activate event, capped per local day. startCheck sets the label and
 * starts the loop; onMessage either re-posts itself or stops the loop and calls reportActivate,
 * whose count and last-report time live in fields shared across calls.
 */
package app.init.core;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;
import java.util.TimeZone;

import api.event.EventBuilder;
import app.sdk.dp.proxy.core.common.CallbackHandler;
import app.sdk.dp.proxy.core.config.ConfigManager;

public class ActivateTracker implements CallbackHandler.Callback2 {

    public View view;
    public String category;
    public String contentStyle;
    public String label;
    public final Map<String, Object> extras;

    public final Handler handler = new CallbackHandler(Looper.getMainLooper(), this);

    // 活跃每日上限
    public int exposureCount;
    /**
     * 0 means nothing has been reported yet, which lets the first call skip the count reset.
     */
    public long lastExposureTime;

    public ActivateTracker(View view, String category, String contentStyle, Map<String, Object> extras) {
        this.view = view;
        this.category = category;
        this.contentStyle = contentStyle;
        this.extras = extras;
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1) {
            boolean visible = false;
            // Required visible percentage, picked by content style; a null or unknown style uses
            // defaultRatio.
            int ratio;
            // 曝光要求
            if ("immersion".equals(contentStyle) || "outside".equals(contentStyle)) {
                ratio = ConfigManager.getConfig().feedConfig.immersionRatio;
            } else if ("nine_block".equals(contentStyle)) {
                ratio = ConfigManager.getConfig().feedConfig.nineBlockRatio;
            } else {
                ratio = ConfigManager.getConfig().feedConfig.defaultRatio;
            }

            try {
                if (view == null || !view.isShown()) {
                    // Show Fail
                } else {
                    if (view != null && view.getVisibility() == View.VISIBLE && view.getParent() != null) {
                        Rect rect = new Rect();
                        if (view.getGlobalVisibleRect(rect)) {
                            long visiblePix = (long) rect.height() * rect.width();
                            long allPix = (long) view.getHeight() * view.getWidth();
                            // Compared in long arithmetic with ratio as a whole percent: ratio 50
                            // on a 200x100 view passes with 200x60 visible (1,200,000 >=
                            // 1,000,000) and fails with 200x40; a zero-size view never passes.
                            if (allPix > 0 && visiblePix * 100 >= (ratio * allPix)) {
                                visible = true;
                                // Show Success
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // ignore
            }
            if (visible) {
                cancelCheck();
                reportActivate(label);
            } else {
                // Not visible, or measuring threw: try again in one second.
                handler.sendEmptyMessageDelayed(1, 1000);
            }

        }
    }


    public void startCheck(String label) {
        this.label = label;
        handler.sendEmptyMessage(1);
    }

    public void cancelCheck() {
        handler.removeCallbacksAndMessages(null);
    }


    public void reportActivate(String label) {
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(contentStyle)) {
            return;
        }
        exposureCount++;
        long curTime = System.currentTimeMillis();
        long diffTime = lastExposureTime - curTime;
        // Same day means under 24 h apart and the same index after adding the default zone's
        // offset at that instant and dividing by 86,400,000; at UTC+8, 23:00 and 01:00 the next
        // day are 2 h apart but count as different days.
        boolean isSameDay = diffTime < 86400000L && diffTime > -86400000L &&
                (curTime + TimeZone.getDefault().getOffset(curTime)) / 86400000L == (lastExposureTime + TimeZone.getDefault().getOffset(lastExposureTime)) / 86400000L;
        // First call: count becomes 1 and there is no reset since lastExposureTime is 0; calls 2
        // and 3 report, and call 4 returns without touching lastExposureTime. A call on a later
        // day sets the count to 0 after its increment, so that day reports at counts 0 to 3.
        if (isSameDay) {
            // 同一天
            if (exposureCount > 3) {
                return;
            }
        } else if (lastExposureTime != 0) {
            exposureCount = 0;
        }

        lastExposureTime = System.currentTimeMillis();

        EventBuilder eventBuilder = new EventBuilder(category, "app_activate", label, extras);
        eventBuilder.putString("content_style", contentStyle);
        eventBuilder.putString("category", category);
        eventBuilder.report();
    }

}
