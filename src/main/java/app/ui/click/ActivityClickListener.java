/*
 * Handles clicks on a picture item, picking behavior by the action code fixed at construction.
 * Both handled actions need the item's click listener; if it is null, nothing happens. Action 1
 * logs an event, shares to one target and finishes the activity. Action 2 also writes a debug log,
 * shares to another target, opens a route carrying the image path, then finishes. Other codes do
 * nothing.
 */
package app.ui.click;

import android.view.View;

import java.util.Objects;

import app.ui.item.AppContextProvider;
import app.ui.item.NewsImageItem;
import app.camera.face.compress.ShareManager;
import app.proxy.startup.EventDispatcher;
import app.log.DebugLogger;
import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.StringCipher;
import app.text.StringDecoder;

import app.photo.PictureActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * action picks the branch in onClick; only 1 and 2 have effects.
     */
    public final ClickTarget target; public final int action;

    public ActivityClickListener(ClickTarget clickTarget, int id) {
        this.target = clickTarget; this.action = id;
    }

    @Override
    public void onClick(View view) {
        ClickTarget clickTarget = this.target; int type = this.action;
        // Any ClickTarget other than NewsImageItem throws ClassCastException here; a null target
        // passes the cast and fails at requireNonNull.
        AppContextProvider adapter = (NewsImageItem) clickTarget;
        Objects.requireNonNull(adapter);
        switch (type) {
            case 1:
                PictureActivity.ClickListener clickListener = adapter.clickListener;
                if (clickListener != null) {
                    Objects.requireNonNull(clickListener);
                    EventDispatcher.EventTracker.logEvent(StringDecoder.decodeString(new byte[]{}, 124));
                    ShareManager shareManager = ShareManager.INSTANCE;
                    shareManager.shareTo(StringCipher.decode(new byte[]{}, 16));
                    clickListener.activity.finish();
                }
                break;
            case 2:
                PictureActivity.ClickListener clickListener2 = adapter.clickListener;
                if (clickListener2 != null) {
                    Objects.requireNonNull(clickListener2);
                    DebugLogger.log(StringDecoder.decodeString(new byte[]{}, 81));
                    EventDispatcher.EventTracker.logEvent(StringDecoder.decodeString(new byte[]{}, 130));
                    ShareManager shareManager2 = ShareManager.INSTANCE;
                    shareManager2.shareTo(StringDecoder.decodeString(new byte[]{}, 36));
                    PictureActivity activity = clickListener2.activity;
                    int i = PictureActivity.DEFAULT_FLAG;
                    Objects.requireNonNull(activity);
                    // Navigates to a route carrying the activity's image path, then closes the activity.
                    ARouter.getInstance()
                            .build(StringDecoder.decodeString(new byte[]{}, 64))
                            .withString(StringCipher.decode(new byte[]{}, 6), activity.imagePath).navigation();
                    // Runs after the route is built, so the image path has already been read from
                    // the still-open activity.
                    activity.finish();
                    break;
                }
                break;
        }
    }

    /**
     * Marker interface with no methods; onClick requires its instances to be NewsImageItem.
     */
    public interface ClickTarget {
    }
}
