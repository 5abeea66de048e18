/*
 * Returns an animated ImageView to a DPLikeAnimLayout once its animation ends, keeping it for
 * reuse if the pool has room and always detaching it from the layout.
 */
package app.like.anim;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class RecycleAnimListener implements Animation.AnimationListener {
    public final ImageView view;
    public final DPLikeAnimLayout layout;

    public RecycleAnimListener(DPLikeAnimLayout layout, ImageView view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Returns the view to the layout's reuse pool (up to 3 views) and detaches it.
        layout.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a task posted to the layout rather than inside onAnimationEnd. A fourth
                // finished view is not kept, but it is still cleared and removed.
                if (layout.oOOOOoo0_4.size() < 3) {
                    layout.oOOOOoo0_4.add(view);
                }
                // Clearing the drawable and the animation means a pooled view carries nothing from
                // its last use.
                view.setImageDrawable(null);
                view.clearAnimation();
                layout.removeView(view);
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
