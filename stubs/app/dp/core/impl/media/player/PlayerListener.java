// Stand-in for the DP content SDK's video-player listener.
package app.dp.core.impl.media.player;

public interface PlayerListener {
    void onPrepared();

    void onStarted();

    void onCompleted();

    void onBufferUpdate(int percent, int total);

    void onInfo(int event, int duration);

    void onProgress(long progress);

    void onError(int what, String info, Throwable throwable);
}
