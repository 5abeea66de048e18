/*
 * Relays one ad video's playback callbacks to the DrawVideoAdHolder it was built for and to the
 * hosting page's video observer. The host is reached by casting card.listener to PagerListener and
 * reading its outer view, so listener must be null or a PagerListener. index is the card's page
 * position, and page-level actions run only when the host's currentPosition equals it. videoPaused
 * and needsRestart carry state from the start and prepare callbacks through to completion.
 */
package app.draw.comment;

import android.view.View;

import app.dp.core.impl.module.ad.AdData;

/**
 * 广告视频播放回调，更新卡片并通知外层页面
 */
public class AdPlayListener implements AdData.VideoListener {

    public final DrawVideoAdHolder card;

    public final int index;

    public AdPlayListener(DrawVideoAdHolder target, int index) {
        this.card = target;
        this.index = index;
    }

    @Override
    public void onVideoStart(AdData ad) {
        // 视频播放第一帧
        card.videoPaused = true;
        // Counts start callbacks, and every second one resets the count and hides the cards and
        // comment layout: 0 becomes 1 and nothing happens, then 1 becomes 2, is reset to 0, and
        // the views are hidden.
        card.offsetCount = card.offsetCount + 1;
        if (card.offsetCount >= 2) {
            card.offsetCount = 0;
            card.hideCards();
            card.commLayout.setVisibility(View.GONE);
        }

        if (card.listener != null && ((PagerListener) card.listener).outer.currentPosition == index) {
            DrawVideoAdHolder.notifyVideoEnd(card);
        }

        if (card.listener != null && ((PagerListener) card.listener).outer.videoObserver != null) {
            ((PagerListener) card.listener).outer.videoObserver.onVideoStart();
        }
    }

    @Override
    public void onVideoIdle(AdData ad) {
        // 视频播放空闲
    }

    @Override
    public void onVideoPrepared(AdData ad) {
        // 视频播放准备
        card.needsRestart = true;
        if (card.commLayout != null) {
            card.commLayout.O0OoO0o();
            card.bindAvatar(ad);
        }
        // needsRestart stays true only when the card is not paused; since onVideoStart sets
        // videoPaused, a prepare after a start clears it, and onVideoCompleted then shows the
        // player frame instead of resuming.
        if (!card.videoPaused) {
            card.notifyPlayPause();
        } else {
            card.needsRestart = false;
        }
        if (card.listener != null && ((PagerListener) card.listener).outer.videoObserver != null) {
            ((PagerListener) card.listener).outer.videoObserver.onVideoPrepared();
        }
    }

    @Override
    public void onVideoCompleted(AdData adData) {
        // 视频播放完成
        card.refreshCommLayout();
        // Uses the card's own adData rather than the callback's argument, and skips the update
        // when the card has none.
        AdData adData2 = card.adData;
        if (adData2 != null) {
            card.updateCardVisibility(adData2);
        }
        if (card.listener != null && ((PagerListener) card.listener).outer.currentPosition == index) {
            if (card.needsRestart) {
                DrawVideoAdHolder.resumeAfterPause(card);
                card.needsRestart = false;
            } else {
                DrawVideoAdHolder.showPlayerFrame(card);
            }
        }
        if (card.listener != null && ((PagerListener) card.listener).outer.videoObserver != null) {
            ((PagerListener) card.listener).outer.videoObserver.onVideoCompleted();
        }

    }

    @Override
    public void onVideoError(AdData ad) {
        // 视频播放错误
        card.refreshCommLayout();
        if (card.listener != null && ((PagerListener) card.listener).outer.currentPosition == index) {
            DrawVideoAdHolder.showPlayerFrame(card);
        }
        // Sends the host's first-play report, which PagerListener.reportPlayEvent ignores on every
        // call after its first.
        if (card.listener != null) {
            ((PagerListener) card.listener).reportPlayEvent(card.dataItem);
        }
        if (card.listener != null && ((PagerListener) card.listener).outer.videoObserver != null) {
            ((PagerListener) card.listener).outer.videoObserver.onVideoError();
        }

    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        // 更新视频播放进度
        DrawVideoAdHolder.updateProgressCards(card, current, duration);
    }

    @Override
    public void onSizeChanged(int vw, int vh) {
        if (card.listener != null && ((PagerListener) card.listener).outer.videoObserver != null) {
            ((PagerListener) card.listener).outer.videoObserver.onSizeChanged();
        }
    }
}
