// Stand-in for the DP content SDK's video player view: no decoder here; it keeps its URL and play state and calls its
// listener back for start and stop.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import app.dp.core.impl.media.player.PlayerListener;

public class DPPlayerView extends FrameLayout {
    public final Source o000o000 = new Source();
    public PlayerListener listener;
    public boolean looping;
    public boolean playing;

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Starts playing. */
    public void oOOOOoo0() {
        playing = true;
        if (listener != null) listener.onStarted();
    }

    /** Pauses. */
    public void o000o000() {
        playing = false;
    }

    /** Stops. */
    public void oooOO0o() {
        playing = false;
    }

    /** Releases the player. */
    public void oOOOoOOO() {
        playing = false;
    }

    /** Resets the player. */
    public void oOOo0o0o() {
        playing = false;
    }

    /** Prepares the player for a page that is about to show. */
    public void o0oOOoOO() {
    }

    /** Whether it is playing. */
    public boolean O0O0() {
        return playing;
    }

    /** The player's data source. */
    public static class Source {
        public String url;

        /** Sets the URL and its headers. */
        public void o0oOOoOO(String url, Map<String, String> headers) {
            this.url = url;
        }
    }
}
