// Stand-in for the DP content SDK's ad play-event bus: its events go nowhere.
package app.dp.core.impl.module.ad;

public class AdEventBus {
    private static final AdEventBus INSTANCE = new AdEventBus();

    public static AdEventBus getInstance() {
        return INSTANCE;
    }

    public void startPlay(AdInfo info) {
    }

    public void pausePlay(AdInfo info) {
    }

    public void resumePlay(AdInfo info) {
    }

    public void completePlay(AdInfo info) {
    }
}
