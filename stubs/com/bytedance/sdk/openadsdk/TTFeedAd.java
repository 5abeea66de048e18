// Stand-in for Pangle's feed ad: only its custom-player video reports.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
    interface CustomizeVideo {
        void reportVideoAutoStart();

        void reportVideoFinish();

        void reportVideoContinue(long position);

        void reportVideoError(long position, int code, int extra);

        void reportVideoStartError(int code, int extra);

        void reportVideoBreak(long position);
    }
}
