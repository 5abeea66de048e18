/*
 * Runs the tap and long-press actions of a feed video item on the main thread, keyed by message
 * codes. The constructor binds a CallbackHandler to the main looper with this class as its
 * callback and derives slop distances from the device's ViewConfiguration. handleMessage toggles
 * playback and its icon and music views for code 101, forwards a long click to the item callback
 * for code 103, and drops queued 102 messages after every handled code. The listener field must be
 * set to a HolderTapListener before codes 101 or 103 can do anything.
 */
package app.like.anim;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.DPPeriscopeLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

import app.sdk.content.core.feature.draw.DrawItemBinder;
import app.sdk.content.core.feature.draw.DrawVideoHolder;
import app.sdk.content.core.feature.draw.HolderTapListener;
import app.sdk.content.core.feature.util.CallbackHandler;

public class LikeAnimHandler implements CallbackHandler.MessageCallback {
    public final DPLikeAnimLayout layout;

    public boolean isAnimating = false;
    public boolean isLongPress = false;
    public MotionEvent currentEvent;
    public final CallbackHandler handler;
    public boolean isDoubleTap = false;
    public float downX;
    public float downY;
    public MotionEvent downEvent;
    public int touchSlop;
    public int touchSlopSquare;
    public int doubleTapSlop;
    public int doubleTapSlopSquare;
    /**
     * Cast to HolderTapListener in handleMessage, so any other implementation would throw there;
     * while it is null, codes 101 and 103 only remove pending 102 messages.
     */
    public DPLikeAnimLayout.o0oOOoOO listener;

    public LikeAnimHandler(Context context, DPLikeAnimLayout layout) {
        this.layout = layout;
        // Tied to the main looper, so handleMessage always runs on the UI thread, where the view
        // calls below must be made.
        this.handler = new CallbackHandler(Looper.getMainLooper(), this);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        doubleTapSlop = configuration.getScaledDoubleTapSlop();
        // The touch slop is tripled and both slops are kept squared; for example, a scaled touch
        // slop of 8 px gives touchSlop 24 and touchSlopSquare 576.
        touchSlop = configuration.getScaledTouchSlop() * 3;
        touchSlopSquare = touchSlop * touchSlop;
        doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes outside 101 to 103 fall through to default and are ignored.
        switch (msg.what) {
            case 101: {
                // Toggles playback of the bound item and updates the play icon, marquee and music views.
                DPLikeAnimLayout.o0oOOoOO tapListener = listener;
                if (tapListener != null) {
                    HolderTapListener holderListener = (HolderTapListener) tapListener;
                    // An inactive holder is left untouched, and only the pending 102 messages are
                    // cleared.
                    if (holderListener.holder.isActive) {
                        holderListener.holder.playerView.togglePlay();
                        holderListener.holder.playIcon.clearAnimation();
                        // isPlaying is read after togglePlay, so it reports the new state: playing
                        // hides the icon and starts the music views, while paused shows the icon
                        // and stops them.
                        if (holderListener.holder.playerView.isPlaying()) {
                            holderListener.holder.playIcon.setVisibility(View.GONE);
                            if (holderListener.holder.feed.hasMusic()) {
                                holderListener.holder.musicMarquee.o0oOOoOO();
                            }
                            holderListener.holder.musicLayout.o0oOOoOO();
                        } else {
                            ImageView playIcon = holderListener.holder.playIcon;
                            playIcon.setVisibility(View.VISIBLE);
                            DrawVideoHolder holder = holderListener.holder;
                            // Built once per holder and then reused; it shrinks the icon from 1.5x
                            // to 1.0x around its centre in 150 ms, and setFillAfter keeps the
                            // final 1.0x size.
                            if (holder.playIconAnim == null) {
                                holder.playIconAnim = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                                holder.playIconAnim.setFillAfter(true);
                                holder.playIconAnim.setDuration(150L);
                                holder.playIconAnim.setInterpolator(new AccelerateInterpolator());
                            }
                            playIcon.startAnimation(holder.playIconAnim);
                            if (holderListener.holder.feed.hasMusic()) {
                                DPMarqueeView musicMarquee = holderListener.holder.musicMarquee;
                                // The marquee's field is changed and a redraw is queued, so the
                                // new value shows on the next draw.
                                musicMarquee.ooO0oO0o = 1;
                                musicMarquee.postInvalidate();
                            }
                            DPMusicLayout musicLayout = holderListener.holder.musicLayout;
                            ObjectAnimator musicAnimator = musicLayout.oOOo0o0o;
                            if (musicAnimator != null) {
                                // Paused rather than cancelled, so a later resume continues from
                                // the same point.
                                musicAnimator.pause();
                            }
                            DPPeriscopeLayout periscopeLayout = musicLayout.O0O0;
                            if (periscopeLayout != null) {
                                // Clears everything queued on the periscope's handler and then
                                // passes each current child to o0oOOoOO; the child count is read
                                // once before the loop.
                                periscopeLayout.o0o0Oo.removeCallbacksAndMessages(null);
                                periscopeLayout.o0o0Oo.removeCallbacks(periscopeLayout.OoooO);
                                int childCount = periscopeLayout.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    periscopeLayout.o0oOOoOO(periscopeLayout.getChildAt(i));
                                }
                            }
                        }
                    }
                }
                handler.removeMessages(102);
                break;
            }
            case 102:
                handler.removeMessages(102);
                break;
            case 103: {
                DPLikeAnimLayout.o0oOOoOO tapListener = listener;
                if (tapListener != null) {
                    HolderTapListener holderListener = (HolderTapListener) tapListener;
                    // itemListener is cast to DrawItemBinder.ItemCallback and gets the holder's
                    // item view and its feed.
                    DrawVideoHolder holder = holderListener.holder;
                    ((DrawItemBinder.ItemCallback) holder.itemListener).onLongClick(holderListener.itemView, holder.feed);
                }
                handler.removeMessages(102);
                break;
            }
            default:
                break;
        }
    }
}
