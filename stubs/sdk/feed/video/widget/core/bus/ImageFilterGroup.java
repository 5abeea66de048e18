// Stand-in for the DP content SDK's event bus, under the name the banner code uses (the same single bus).
package sdk.feed.video.widget.core.bus;

public class ImageFilterGroup extends app.event.bus.ImageFilterGroup {
    private static final ImageFilterGroup INSTANCE = new ImageFilterGroup();

    public static ImageFilterGroup getInstance() {
        return INSTANCE;
    }

    public void register(CardEventListener listener) {
        addListener(listener);
    }
}
