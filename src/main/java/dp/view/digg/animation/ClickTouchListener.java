/*
 * Consumes every touch: unless interceptTouch claims it, each ACTION_UP stamps lastClickTime with
 * elapsed realtime and calls onSingleClick.
 */
package dp.view.digg.animation;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class ClickTouchListener implements View.OnTouchListener {
    public long lastClickTime;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (interceptTouch(v, event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastClickTime = SystemClock.elapsedRealtime();
            onSingleClick(v);
        }
        return true;
    }

    public abstract boolean interceptTouch(View v, MotionEvent event);

    public abstract void onSingleClick(View v);
}
