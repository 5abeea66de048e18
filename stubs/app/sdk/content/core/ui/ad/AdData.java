// Stand-in for the DP content SDK's loaded draw feed ad (TTFeedAd behind it): its video listener.
package app.sdk.content.core.ui.ad;

public class AdData {
    public AdListener adListener;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public interface AdListener {
        void onVideoStart(AdData adData);

        void onVideoComplete(AdData adData);

        void onVideoResume(AdData adData);

        void onVideoPause(AdData adData);

        void onVideoLoad(AdData adData);

        void onVideoError(int code, int extra);

        void onProgressUpdate(long current, long duration);
    }
}
