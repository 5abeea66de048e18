// Stand-in for the DP content SDK's draw feed adapter: its current position, ad event listener and the callback its ad holders report to.
package app.draw.comment;

public class DrawAdapter {
    public int currentPosition;
    public AdEventListener adEventListener;
    public Object firstPlayed;

    public interface AdEventListener {
        void onAdStarted();

        void onAdCompleted();

        void onAdResumed();

        void onAdPaused();

        void onAdError();
    }

    public static class HolderCallback {
        public final DrawAdapter outer;

        public HolderCallback(DrawAdapter outer) {
            this.outer = outer;
        }

        /** The first play of the list is reported once. */
        public void reportPlayEvent(Object item) {
            if (outer.firstPlayed == null) {
                outer.firstPlayed = item;
            }
        }
    }
}
