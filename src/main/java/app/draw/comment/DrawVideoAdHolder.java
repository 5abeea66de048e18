/*
 * Runs one full-screen video ad page in a draw feed. It fills the page's small card, big card and
 * end overlay with ad text and icons, and registers their views for clicks. The ad video plays in
 * one of two ways. If canUseSdkPlayer holds, it plays in the DPPlayerView. Otherwise the ad's own
 * native view is placed in playerFrame. In the first case, videoListener turns player callbacks
 * into updates of the shared flags (closed, videoPaused, needsRestart, videoFinished,
 * playbackStarted, lastProgress). It then sends reports to TTFeedAd.CustomizeVideo, AdEventBus,
 * the IDPAdListener kept in AdDataStore and the pager's DrawCardListener. bindData needs the views
 * that bindViews looked up, and releaseAd undoes what bindData and bindAdView set up.
 */
package app.draw.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.text.helpers.StringHelpers;
import app.dp.core.impl.media.player.PlayerListener;
import app.dp.core.impl.module.ad.AdData;
import app.dp.core.impl.module.ad.AdDataStore;
import app.dp.core.impl.module.ad.AdEventBus;
import app.dp.core.impl.module.ad.AdInfo;
import app.dp.core.impl.module.event.BaseRecord;
import app.dp.core.impl.module.event.CardEventListener;
import app.dp.core.impl.module.event.CardManager;
import app.dp.core.impl.module.image.ImageRequestBuilder;
import app.dp.core.impl.module.record.PageRecord;
import app.dp.core.impl.module.settings.ConfigManager;
import app.dp.core.impl.module.util.AppContext;
import app.dp.core.impl.module.util.LogUtils;
import app.dp.core.impl.module.util.ScreenUtils2;
import app.dp.core.impl.module.video.CustomVideoAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DrawVideoAdHolder extends BaseHolder {
    /**
     * Native ad view taken from adData.getNativeView() in bindAdView and put into playerFrame.
     * onDetach searches it for an "EmptyView" child.
     */
    public View adView;
    /**
     * Parent of detachedView, captured in onDetach so resumeVideo can put the view back.
     */
    public ViewGroup adContainer;
    /**
     * Feed item from bindViews or bindData. It is passed to reportPlayEvent when a start is
     * reported.
     */
    public BitmapHelper dataItem;
    public DPDrawAdCommLayout commLayout;
    public ViewGroup smallCardLayout, bigCardLayout;
    /**
     * bigCardBtn is found in bigCardLayout, while bigCardButton is found in overLayout.
     */
    public Button smallCardButton, bigCardBtn, bigCardButton;
    public FrameLayout overLayout;
    public ImageView overIcon;
    public TextView overTitle, overDesc;
    public DPCircleImage avatarView;
    /**
     * Page index of this holder. It is compared with PageRecord.index and with the pager's
     * currentPosition.
     */
    public int position;
    /**
     * Passed to DrawLayoutHelper.computeBottomOffset to derive the card margins.
     */
    public int adIndex;
    public RelativeLayout buttonLayout;
    public LinearLayout sourceLayout;
    /**
     * One-shot flags that make each stage of updateProgressCards run once per binding. resetFlags
     * clears them.
     */
    public boolean bigCardShown, blueButtonShown, smallCardShown;
    public Animation slideAnimation, fadeAnimation;
    /**
     * Started in onCompleted for modes 1 and 2, and paused, resumed or cancelled by the lifecycle
     * methods.
     */
    public final CountdownTimer timer = new CountdownTimer();
    /**
     * closed is set true only by endPlayback and set false by bindViews, bindData, pauseVideo and
     * onDetach. videoPaused is true when completion left the video stopped (modes 0 and 2), and
     * resumeVideo checks it to rebind.
     */
    public boolean closed, videoPaused;
    /**
     * Set by pauseVideo and consumed by the next resumeIfPaused, so only one resume acts on each
     * pause.
     */
    public volatile boolean pausedByLifecycle;
    /**
     * Set on prepare or start and cleared on bind. releaseAd reports a break only while it is
     * true.
     */
    public volatile boolean playStarted;
    public int offsetCount;
    public AdInfo adInfo;
    public AdData adData;
    public FrameLayout playerFrame;
    public DPPlayerView player;
    public ImageView playIcon;
    public ImageView coverImage;
    /**
     * Highest progress in ms seen by onProgress, set to the full duration on completion. Continue,
     * break, pause and error reports use it as the position.
     */
    public long lastProgress;
    /**
     * Set after a pause event or a detach during play. The continue report on resume needs it to
     * be true.
     */
    public boolean needsRestart;
    public boolean visible = false;
    /**
     * The "EmptyView" removed from adContainer on detach and re-added on resumeVideo.
     */
    public View detachedView;
    /**
     * Every use casts this to PagerListener, so a callback of any other type would throw
     * ClassCastException.
     */
    public AdListener.DrawAdCallback listener;
    public DPWidgetDrawParams drawParams;
    /**
     * Cleared on each bind. While it is true, updateProgressCards does not show the big card.
     */
    public boolean bigCardPending;
    /**
     * Set on an SDK-player detach and cleared on start. While it is true, a resume event sends no
     * continue report.
     */
    public boolean videoFinished;
    /**
     * Chooses between reportVideoError and reportVideoStartError in onError. onDetach clears it
     * and onStarted sets it.
     */
    public boolean playbackStarted;

    /**
     * Callbacks for timer after onCompleted has started it. When the countdown ends, the pager
     * auto-scrolls to the next page.
     */
    public final CountdownTimer.TimerListener timerListener = new CountdownTimer.TimerListener() {
        @Override
        public void onCountdownEnd() {
            if (listener != null) {
                ((PagerListener) listener).autoScrollNext(true);
            }
        }

        @Override
        public void onTimeout() {
            if (overLayout != null) {
                // Fires the ListComparator that bindData set on the overlay, as if the overlay had
                // been tapped.
                overLayout.performClick();
            }
        }
    };

    /**
     * Registered on player by bindPlayer and removed in releaseAd before the player is handed
     * oOOOoOOO().
     */
    public PlayerListener videoListener = new PlayerListener() {
        @Override
        public void onPrepared() {
            // Prepare already counts as started, so releaseAd can report a break even if onStarted
            // never ran.
            playStarted = true;
        }

        @Override
        public void onStarted() {
            // Page-shown goes out before the closed check, so a start that is stopped below still
            // notifies the pager.
            if (listener != null) {
                ((PagerListener) listener).onPageShown();
            }
            // A start that arrives before endPlayback has set closed gets player.oooOO0o() and
            // nothing else: no reports and no flag changes.
            if (!closed) {
                player.oooOO0o();
                return;
            }
            // Reports need a video object, and the cast assumes getVideo() returns a
            // CustomVideoAd.
            if (adData != null && adData.getVideo() != null) {
                TTFeedAd.CustomizeVideo cv = ((CustomVideoAd) adData.getVideo()).customizeVideo;
                if (cv != null) {
                    cv.reportVideoAutoStart();
                }
                reportPlayStart(DrawVideoAdHolder.this);

                if (listener != null) {
                    ((PagerListener) listener).reportPlayEvent(dataItem);
                }
            }
            // Clears the pause and finish state so a later -42 can set needsRestart again and a
            // later error counts as mid-play.
            needsRestart = false;
            videoFinished = false;
            videoPaused = false;
            playStarted = true;
            playbackStarted = true;
            if (listener != null) {
                DrawCardListener cardListener = ((PagerListener) listener).outer.cardListener;
                if (cardListener != null) {
                    cardListener.onCardShow();
                }
            }
        }

        @Override
        public void onCompleted() {
            // A completed video has nothing to resume, so the continue branch of onInfo is
            // disarmed.
            needsRestart = false;
            if (overLayout != null) {
                // delayMs is the configured delay in seconds times 1000, but only with auto-play
                // on. For example, delay 3 gives 3000 and shows the overlay, while delay 0 or
                // auto-play off gives 0 and hides it.
                boolean autoPlay = ConfigManager.getInstance().isAutoPlay();
                int mode = ConfigManager.getInstance().settings.mode;
                int delayMs = autoPlay ? (ConfigManager.getInstance().settings.delay * 1000) : 0;
                overLayout.setVisibility(autoPlay && delayMs > 0 ? View.VISIBLE : View.GONE);
                // Mode 0 only marks the video paused. Mode 1 counts down and leaves it unpaused.
                // Mode 2 does both. Other values do neither. The whole block is skipped while
                // overLayout is null.
                if (mode == 0) {
                    videoPaused = true;
                } else if (mode == 1) {
                    videoPaused = false;
                    timer.start(timerListener, mode, delayMs);
                } else if (mode == 2) {
                    videoPaused = true;
                    timer.start(timerListener, mode, delayMs);
                }
            }
            if (ConfigManager.getInstance().isAutoPlay()) {
                // With auto-play, the cards are removed so that only the overlay stays over the
                // finished video.
                hideCards();
            }
            if (adData != null) {
                // Sets lastProgress to the end, so any later break or error report carries the
                // full duration.
                lastProgress = adData.getDuration();
                if (adData.getVideo() != null) {
                    TTFeedAd.CustomizeVideo cv = ((CustomVideoAd) adData.getVideo()).customizeVideo;
                    if (cv != null) {
                        cv.reportVideoFinish();
                    }
                    reportPlayComplete(DrawVideoAdHolder.this);
                }
            }
            if (listener != null) {
                DrawCardListener cardListener = ((PagerListener) listener).outer.cardListener;
                if (cardListener != null) {
                    cardListener.onCardHide();
                }
            }
        }

        @Override
        public void onBufferUpdate(int percent, int total) {
        }

        @Override
        public void onInfo(int event, int duration) {
            // -42 marks a pause of the playback, -41 its resume
            if (event == -42 && !videoPaused) {
                if (adData != null && adData.getVideo() != null) {
                    ((CustomVideoAd) adData.getVideo()).setLastPosition(lastProgress);
                    notifyPlayPause();
                }
                // Arms the continue branch below for the next -41 event.
                needsRestart = true;
                if (listener != null) {
                    DrawCardListener cardListener = ((PagerListener) listener).outer.cardListener;
                    if (cardListener != null) {
                        cardListener.onCardPause();
                    }
                }
                return;
            }
            // A continue is reported only after a recorded pause and never after a detach has set
            // videoFinished. needsRestart clears only when a report went out, while onCardResume
            // fires whenever the first condition holds.
            if (event == -41 && needsRestart && !videoFinished) {
                if (adData != null && adData.getVideo() != null) {
                    CustomVideoAd cv = (CustomVideoAd) adData.getVideo();
                    long progress = lastProgress;
                    TTFeedAd.CustomizeVideo cv2 = cv.customizeVideo;
                    if (cv2 != null) {
                        cv2.reportVideoContinue(progress);
                    }
                    reportPlayContinue(DrawVideoAdHolder.this);
                    needsRestart = false;
                }
                if (listener != null) {
                    DrawCardListener cardListener = ((PagerListener) listener).outer.cardListener;
                    if (cardListener != null) {
                        cardListener.onCardResume();
                    }
                }
            }
        }

        @Override
        public void onProgress(long progress) {
            if (adData != null) {
                // Progress and duration are both in ms, matching the 5000, 7000 and 12000
                // thresholds in updateProgressCards.
                updateProgressCards(DrawVideoAdHolder.this, progress, adData.getDuration());
            }
            // lastProgress only ever rises, so a backward jump in progress does not lower the
            // position used in later reports.
            if (lastProgress < progress) {
              lastProgress = progress;
            }
        }

        @Override
        public void onError(int what, String info, Throwable throwable) {
            // Shows the cover image in place of the failed video, resized to half the screen width
            // and height through ScreenUtils2.toSize. initScreenSize runs before each read of the
            // screen size.
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverImage.setVisibility(View.VISIBLE);
                ImageRequestBuilder coverRequest = s_2.o0oOOoOO(AppContext.context).load(adData.getCoverUrl());
                coverRequest.prepare();
                ScreenUtils2.initScreenSize(AppContext.context);
                int width = ScreenUtils2.toSize(ScreenUtils2.screenWidth / 2.0F);
                ScreenUtils2.initScreenSize(AppContext.context);
                int height = ScreenUtils2.toSize(ScreenUtils2.screenHeight / 2.0F);
                coverRequest.options.resize(width, height);
                coverRequest.into(coverImage, null);
            }
            if (adData != null && adData.getVideo() != null) {
                // After a start, the error is reported at lastProgress. Before one, it is reported
                // as a start error. The code what fills both code arguments.
                if (playbackStarted) {
                    CustomVideoAd cv = (CustomVideoAd) adData.getVideo();
                    long progress = lastProgress;
                    TTFeedAd.CustomizeVideo cv2 = cv.customizeVideo;
                    if (cv2 != null) {
                        cv2.reportVideoError(progress, what, what);
                    }
                } else {
                    CustomVideoAd cv = (CustomVideoAd) adData.getVideo();
                    TTFeedAd.CustomizeVideo cv2 = cv.customizeVideo;
                    if (cv2 != null) {
                        cv2.reportVideoStartError(what, what);
                    }
                }
            }
            if (listener != null) {
                DrawCardListener cardListener = ((PagerListener) listener).outer.cardListener;
                if (cardListener != null) {
                    cardListener.onCardError();
                }
            }
        }
    };

    /**
     * Added to CardManager in bindAdView and removed in releaseAd. A PageRecord for this page
     * hides playerFrame (INVISIBLE) when enabled is true and shows it otherwise. Other pages,
     * other record types and any exception, such as a null playerFrame, are ignored.
     */
    public CardEventListener pageListener = new CardEventListener() {
        @Override
        public void onCardEvent(BaseRecord record) {
            try {
                if (record instanceof PageRecord) {
                    PageRecord pageRecord = (PageRecord) record;
                    if (position == pageRecord.index) {
                        playerFrame.setVisibility(pageRecord.enabled ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    // Shows the cards step by step while a video of at least 12 seconds plays
    public static void updateProgressCards(DrawVideoAdHolder holder, long progress, long totalDuration) {
         // Stages by progress: [5 s, 7 s) shows buttonLayout with the plain button background; [7
         // s, 12 s) fades the button to blue; from 12 s the big card replaces the button and
         // source rows and hides the marquee. For example, a 15000 ms video shows the small card
         // at 6200 and the big card at 12400. A stage skipped by a jump in progress is not run
         // later.
         if (totalDuration >= 12 * 1000) {
            if (progress >= 5 * 1000 && progress < 7 * 1000) {
                if (!holder.smallCardShown) {
                    holder.smallCardShown = true;
                    holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                    holder.buttonLayout.startAnimation(holder.getFadeInAnimation());
                    holder.buttonLayout.setVisibility(View.VISIBLE);
                }
            } else if (progress >= 7 * 1000 && progress < 12 * 1000) {
                if (!holder.blueButtonShown) {
                    holder.blueButtonShown = true;
                    holder.smallCardButton.startAnimation(holder.getFadeInAnimation());
                    holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
                }
            } else if (progress >= 12 * 1000) {
                if (!holder.bigCardPending && !holder.bigCardShown) {
                    holder.bigCardShown = true;
                    holder.bigCardLayout.startAnimation(holder.getFadeInAnimation());
                    holder.bigCardLayout.setVisibility(View.VISIBLE);
                    holder.buttonLayout.setVisibility(View.GONE);
                    holder.sourceLayout.setVisibility(View.GONE);
                    holder.commLayout.setMarqueeVisible(false);
                }
            }
        }
    }

    /**
     * Only stores its arguments. The views arrive later through bindViews and bindData.
     */
    public DrawVideoAdHolder(int index, AdInfo adInfo, AdListener.DrawAdCallback listener, DPWidgetDrawParams drawParams) {
        this.adIndex = index;
        this.adInfo = adInfo;
        this.listener = listener;
        this.drawParams = drawParams;
    }

    @Override
    public void bindViews(Object data, int position, View rootView) {
        this.dataItem = (BitmapHelper) data;
        this.position = position;
        offsetCount = 0;
        lastProgress = 0;
        closed = false;
        playStarted = false;
        playIcon = rootView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = rootView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        player = rootView.findViewById(R.id.ttdp_draw_item_ad_player);
        playerFrame = rootView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = rootView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    @Override
    public void pauseVideo() {
        visible = false;
        timer.pause();
        closed = false;
        pausedByLifecycle = true;
        if (player != null && player.O0O0()) {
            player.o000o000();
            playIcon.clearAnimation();
        }
    }

    /**
     * Clears the reveal flags so the next binding replays the staged cards from the start.
     */
    public final void resetFlags() {
        bigCardShown = false;
        blueButtonShown = false;
        smallCardShown = false;
    }

    @Override
    public void resumeVideo() {
        this.visible = true;
        if (!canUseSdkPlayer(adData)) { // Checks if ad uses SDK player
            if (videoPaused) {
                refreshCommLayout();
                if (adData != null) {
                    updateCardVisibility(adData);
                }
                bindAdView(adData, position);
                videoPaused = false;
            }
            try {
                if (adContainer != null && detachedView != null) {
                    adContainer.removeView(detachedView);
                    adContainer.addView(detachedView);
                }
            } catch (Throwable ignored) {
            }
        } else { // Ad uses SDK player
             endPlayback();
        }
    }

    @Override
    public void attachActivity(Activity activity, AdData.AdListener adListener) {
        if (adData != null) {
            adData.attachActivity(activity, adListener);
        }
    }

    @Override
    public void resumeIfPaused() {
        this.visible = true;
        if (pausedByLifecycle && player != null) {
            pausedByLifecycle = false;
            boolean timerActive = timer.state != 0;
            if (!timerActive && canUseSdkPlayer(adData) && !videoPaused) {
                 endPlayback();
            }
        }
        if (canUseSdkPlayer(adData)) {
            timer.resume();
        }
    }

    @Override
    public void releaseAd() {
        needsRestart = false;
        offsetCount = 0;
        if (playerFrame != null) {
            playerFrame.removeAllViews();
        }
        timer.cancel();
        timer.listener = null;

        CardManager cardManager = CardManager.getInstance();
        try {
            cardManager.listeners.remove(pageListener);
        } catch (Throwable ignored) {
        }

        if (coverImage != null) coverImage.setVisibility(View.GONE);
        if (overLayout != null) overLayout.setVisibility(View.GONE);
        hideCards();

        // A break is reported only for SDK-player playback that was under way and not stopped by
        // completion.
        if (playStarted && !videoPaused && canUseSdkPlayer(adData) && adData != null && adData.getVideo() != null) {
            CustomVideoAd cv = (CustomVideoAd) adData.getVideo();
            long progress = lastProgress;
            TTFeedAd.CustomizeVideo cv2 = cv.customizeVideo;
            if (cv2 != null) {
                cv2.reportVideoBreak(progress);
            }
        }

        if (player != null) {
            player.setVideoListener(null);
            player.oOOOoOOO();
        }

        if (adData != null) {
            adData.release();
            adData = null;
        }
        if (commLayout != null) {
             commLayout.O0OoO0o();
        }
    }

    @Override
    public void onDetach() {
        visible = false;
        if (!canUseSdkPlayer(adData)) {
            if (adData == null) {
                return;
            }
            try {
                detachedView = findEmptyView(adView);
                if (detachedView != null && detachedView.getParent() instanceof ViewGroup) {
                    adContainer = (ViewGroup) detachedView.getParent();
                }
                if (adContainer != null && detachedView != null) {
                    adContainer.removeView(detachedView);
                }
            } catch (Throwable ignored) {
            }
            return;
        }

        closed = false;
        videoFinished = true;
        playbackStarted = false;
        player.oooOO0o();
        timer.cancel();
        playIcon.clearAnimation();
        smallCardButton.clearAnimation();
        buttonLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (canUseSdkPlayer(adData)) {
            resetFlags();
            hideCards();
            // The pause is reported here only if onInfo has not already reported one
            // (needsRestart) and completion did not leave the video paused.
            if (adData != null && adData.getVideo() != null && !needsRestart && !videoPaused) {
                CustomVideoAd cv = (CustomVideoAd) adData.getVideo();
                long progress = lastProgress;
                cv.setLastPosition(progress);
                notifyPlayPause();
            }
        }
        // Arms a continue report, but onStarted clears this again before any resume can use it.
        if (!videoPaused) {
            needsRestart = true;
        }
    }

    @Override
    public void bindData(boolean isSelected, Object data, int position, View rootView) {
        BitmapHelper item = (BitmapHelper) data;
        if (isSelected) {
            player.o0oOOoOO();
        }
        this.dataItem = item;
        this.position = position;
        offsetCount = 0;
        lastProgress = 0;
        this.closed = false;
        this.playStarted = false;
        this.bigCardPending = false;

        resetFlags();

        // The offset feeds commLayout directly and, after dp2px, the bottom margins of both cards.
        int extra = DrawLayoutHelper.computeBottomOffset(adIndex, drawParams.mBottomOffset);
        commLayout.oO000oo0(extra);
        int btnMarginDp = ScreenUtils2.dp2px(extra);
        // The margin is clamped to between 0 and half the screen height. For example, if
        // dp2px(extra) gives 2000 on a 1920-high screen, the small card sits dp2px(36)+960 from
        // the bottom and the big card dp2px(12)+960.
        if (btnMarginDp < 0) {
            btnMarginDp = 0;
        }
        ScreenUtils2.initScreenSize(AppContext.context);
        btnMarginDp = Math.min(btnMarginDp, ScreenUtils2.screenHeight / 2);
        int bottomMargin = ScreenUtils2.dp2px(36) + btnMarginDp;

        ViewGroup.MarginLayoutParams adCardParams = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        adCardParams.bottomMargin = bottomMargin;
        smallCardLayout.setLayoutParams(adCardParams);

        int bigCardMargin = ScreenUtils2.dp2px(12) + btnMarginDp;
        ViewGroup.MarginLayoutParams bigCardParams = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigCardParams.bottomMargin = bigCardMargin;
        bigCardLayout.setLayoutParams(bigCardParams);

        commLayout.setClickDrawListener(this.listener);

        // Reuses adData kept from an earlier binding, or else takes one for adInfo from
        // AdDataStore. If there is none, binding stops here with no texts, player or click
        // registration set.
        AdData ad = adData;
        if (ad == null) {
            AdData data2 = AdDataStore.getInstance().getAdData(adInfo);
            if (data2 == null) {
                return;
            }
            adData = data2;
            ad = adData;
        }

        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequestBuilder avatarRequest = s_2.o0oOOoOO(AppContext.context).load(ad.getAvatarUrl());
            avatarRequest.placeholder(R.drawable.ttdp_head);
            avatarRequest.prepare();
            avatarRequest.options.resize(ScreenUtils2.dp2px(30f), ScreenUtils2.dp2px(30f));
            avatarRequest.into(avatarView, null);
        }
        bindAvatar(ad);

        // These fields are first assigned here, so updateProgressCards and updateCardVisibility
        // need a bindData that got past the adData check.
        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        buttonLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);

        ImageView smallCardIcon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(ad.getButtonText());
        TextView title = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        title.setText(ad.getTitle());
        TextView desc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        desc.setText(ad.getDesc());

        ImageRequestBuilder smallIconRequest = s_2.o0oOOoOO(smallCardIcon.getContext()).load(ad.getAvatarUrl());
        smallIconRequest.prepare();
        smallIconRequest.options.resize(ScreenUtils2.dp2px(30f), ScreenUtils2.dp2px(30f));
        smallIconRequest.into(smallCardIcon, null);
        TextView source = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        // The source row shows "@" followed by the ad title, while the second row shows the
        // description and the logo bitmap.
        source.setText(StringHelpers.newBuilderOf("@").append(ad.getTitle()).toString());
        TextView source2 = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView smallIcon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        source2.setText(ad.getDesc());
        smallIcon.setImageBitmap(ad.getLogo());

        bigCardBtn = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView bigTitle = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        bigTitle.setText(ad.getTitle());
        TextView bigDesc = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        bigDesc.setText(ad.getDesc());
        ImageView bigIcon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView close = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequestBuilder bigIconRequest = s_2.o0oOOoOO(bigIcon.getContext()).load(ad.getAvatarUrl());
        bigIconRequest.prepare();
        bigIconRequest.options.resize(ScreenUtils2.dp2px(30f), ScreenUtils2.dp2px(30f));
        bigIconRequest.into(bigIcon, null);
        ScreenUtils2.setTopMargin(close, ScreenUtils2.dp2px(10));
        // The big card's close icon is handled by ListSorter, which gets this holder.
        close.setOnClickListener(new ListSorter(this));
        bigCardBtn.setText(ad.getButtonText());

        // The overlay shows the same title and description as the cards.
        TextView t = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        TextView t2 = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        t.setText(ad.getDesc());
        t2.setText(ad.getTitle());

        bigCardButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overIcon = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        this.overTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        this.overDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequestBuilder overIconRequest = s_2.o0oOOoOO(overIcon.getContext()).load(ad.getAvatarUrl());
        overIconRequest.prepare();
        overIconRequest.options.resize(ScreenUtils2.dp2px(30f), ScreenUtils2.dp2px(30f));
        overIconRequest.into(overIcon, null);
        // timerListener.onTimeout fires this same listener through performClick.
        overLayout.setOnClickListener(new ListComparator(this, ad, position));
        bigCardButton.setText(ad.getButtonText());

        // isPreloading is false here, so the player is not reset before the URL is set.
        bindPlayer(false, ad, position);
        updateCardVisibility(ad);

        // The cards are registered as creative views. Buttons and overlay parts are click views,
        // and the avatar is added only when the config allows it.
        ArrayList<View> creativeViews = new ArrayList<>();
        creativeViews.add(smallCardLayout);
        creativeViews.add(bigCardLayout);

        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardButton);
        clickViews.add(bigCardBtn);
        clickViews.add(bigCardButton);
        clickViews.add(overIcon);
        clickViews.add(this.overTitle);
        clickViews.add(this.overDesc);
        if (avatarView != null && ConfigManager.getInstance().canShowAvatar()) {
            clickViews.add(avatarView);
        }
         // ClickListener gets this holder and handles the clicks on the registered views.
         ad.registerViews(playerFrame, creativeViews, clickViews, new ClickListener(this));
    }

    /**
     * commLayout.o0oOOoOO() runs before the music avatar is loaded again, and the avatar is
     * skipped without adData.
     */
    public final void refreshCommLayout() {
        commLayout.o0oOOoOO();
        AdData adData = this.adData;
        if (adData != null) {
            bindAvatar(adData);
        }
    }

    /**
     * Videos under 12 s never reach the timed stages, so the blue button row and the source row
     * show at once. Longer videos show only the source row and wait for updateProgressCards. For
     * example, 9000 ms shows the blue button now, while 15000 ms shows the button at 5 s.
     */
    public final void updateCardVisibility(AdData ad) {
         commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (ad.getDuration() < 12 * 1000) {
            buttonLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void bindAvatar(AdData adData) {
         // Loads the ad avatar into the comm layout's music image view, if there is one, with a
         // default music placeholder at 30 dp.
         if (commLayout.getMusicImgView() != null) {
            ImageRequestBuilder musicRequest = s_2.o0oOOoOO(AppContext.context).load(adData.getAvatarUrl());
            musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
            musicRequest.prepare();
            musicRequest.options.resize(ScreenUtils2.dp2px(30f), ScreenUtils2.dp2px(30f));
            musicRequest.into(commLayout.getMusicImgView(), null);
        }
    }

    public final void notifyPlayPause() {
        // The AdEventBus pause goes out first, then the IDPAdListener registered for adInfo.index,
        // if any, with buildReportMap.
        AdEventBus.getInstance().pausePlay(adInfo);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayPause(buildReportMap());
        }
    }

    public final void bindPlayer(boolean isPreloading, AdData adData, int position) {
        // With the SDK player, a preloading call resets the player first (oOOOoOOO, oOOo0o0o).
        // Looping is off in both cases. The video URL goes to player.o000o000 only if that field
        // is set. Playback starts at once only when this page is the pager's current one and
        // visible; otherwise it waits for a resume call.
        if (adData == null) {
            return;
        }
        if (canUseSdkPlayer(adData)) {
            player.setVisibility(View.VISIBLE);
            if (isPreloading) {
                player.oOOOoOOO();
                player.oOOo0o0o();
                player.setLooping(false);
            }
            // A tap on the video frame is handled by SelectionListener with this holder and its
            // ad.
            playerFrame.setOnClickListener(new SelectionListener(this, adData));
            player.setVideoListener(videoListener);
            player.setLooping(false);
            String videoUrl = ((CustomVideoAd) adData.getVideo()).getVideoUrl();
            if (player.o000o000 != null) {
                HashMap map = StringHelpers.newSingleEntryMap("file_hash", "");
                player.o000o000.o0oOOoOO(videoUrl, map);
            }
            if (((PagerListener) listener).outer.currentPosition == position && visible) {
                endPlayback();
            }
        } else {
            bindAdView(adData, position);
        }
    }

    public final void bindAdView(final AdData adData, final int position) {
        // Registers pageListener so page records can hide the frame, then attaches the play and ad
        // listeners. If getNativeView returns null, playerFrame keeps its previous children.
        if (adData == null) {
            return;
        }
        CardManager.getInstance().addCardListener(pageListener);
        adData.setPlayListener(new AdPlayListener(this, position));
        adData.setAdListener(new AdViewListener(this));
        adView = adData.getNativeView();
        if (adView != null) {
            playerFrame.removeAllViews();
            playerFrame.addView(adView);
        }
    }

    // Searches the ad view tree for the ad SDK's "EmptyView"
    public final View findEmptyView(View view) {
        // Depth-first search that checks each child by simple class name before its subtree, so
        // the first match in that order wins. A view that is not a group, a null view or a search
        // with no match gives null.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final void hideCards() {
        // Null checks let this run before bindData has found buttonLayout and sourceLayout, for
        // example from releaseAd.
        if (bigCardLayout != null) bigCardLayout.setVisibility(View.GONE);
        if (buttonLayout != null) buttonLayout.setVisibility(View.GONE);
        if (sourceLayout != null) sourceLayout.setVisibility(View.GONE);
    }

    public final boolean canUseSdkPlayer(AdData adData) {
        // All four checks must pass: adData exists, it has a video, the video URL is not empty and
        // the config selects the SDK player. Each outcome, success included, is logged at error
        // level.
        if (adData == null) {
            LogUtils.e("DrawHolderAdNative", "ad not support tt sdk player, ad is null", null);
            return false;
        }
        if (adData.getVideo() == null) {
            LogUtils.e("DrawHolderAdNative", "ad not support tt sdk player, custom video is null", null);
            return false;
        }
        if (TextUtils.isEmpty(((CustomVideoAd) adData.getVideo()).getVideoUrl())) {
            LogUtils.e("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null", null);
            return false;
        }
        if (!ConfigManager.getInstance().isSdkPlayer()) {
            LogUtils.e("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player", null);
            return false;
        }
        LogUtils.e("DrawHolderAdNative", "ad support tt sdk player", null);
        return true;
    }

    public final Animation getFadeInAnimation() {
        // Created on first use and shared by every reveal: a 500 ms fade from 0 to 1 alpha with an
        // accelerating curve.
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(0f, 1f);
            fadeAnimation.setDuration(500);
            fadeAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeAnimation;
    }

    public void endPlayback() {
        // Setting closed lets the next onStarted report the start. The play icon and overlay are
        // hidden, and the comm layout and cards are restored before player.oOOOOoo0() is called
        // with looping off.
        this.closed = true;
        this.videoPaused = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        refreshCommLayout();
        AdData adData = this.adData;
        if (adData != null) {
            updateCardVisibility(adData);
        }
        player.setLooping(false);
        player.oOOOOoo0();
    }

    public final IDPAdListener getAdListener() {
        // Looks up by adInfo.index. It gives null when the store has no map or adInfo is missing.
        if (AdDataStore.getInstance().adListenerMap != null && adInfo != null) {
            return AdDataStore.getInstance().adListenerMap.get(adInfo.index);
        }
        return null;
    }

    public final Map<String, Object> buildReportMap() {
         // Holds ad_id and request_id, then the extra params. putAll runs last, so an extra with
         // either key overrides it. Without adInfo or adData, the map is empty.
         Map<String, Object> map = new HashMap<>();
        if (adInfo != null && adData != null) {
             map.put("ad_id", adInfo.adId);
            map.put("request_id", adData.getRequestId());
            Map<String, Object> extraParams = adData.getExtraParams();
            if (extraParams != null) {
                map.putAll(extraParams);
            }
        }
        return map;
    }

    /** The card on screen plays (again): the end-of-video overlay and the play icon go away. */
    public static void notifyVideoEnd(DrawVideoAdHolder holder) {
        holder.overLayout.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.GONE);
    }

    /** The video shows in its frame again. */
    public static void showPlayerFrame(DrawVideoAdHolder holder) {
        holder.playerFrame.setVisibility(View.VISIBLE);
    }

    /** A video paused before it ended plays on: its continue is reported and its frame shown. */
    public static void resumeAfterPause(DrawVideoAdHolder holder) {
        reportPlayContinue(holder);
        showPlayerFrame(holder);
    }

    public static void reportPlayStart(DrawVideoAdHolder holder) {
        // Each report method follows the same path: AdEventBus first, then the IDPAdListener for
        // adInfo.index if one is registered, given buildReportMap.
        AdEventBus.getInstance().startPlay(holder.adInfo);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayStart(holder.buildReportMap());
        }
    }

    public static void reportPlayContinue(DrawVideoAdHolder holder) {
        // Unlike the -41 branch of onInfo, this path sends no TTFeedAd continue report and does
        // not clear needsRestart.
        AdEventBus.getInstance().resumePlay(holder.adInfo);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(holder.buildReportMap());
        }
    }

    public static void reportPlayComplete(DrawVideoAdHolder holder) {
        // Called from onCompleted after reportVideoFinish, only when the ad has a video.
        AdEventBus.getInstance().completePlay(holder.adInfo);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(holder.buildReportMap());
        }
    }
}
