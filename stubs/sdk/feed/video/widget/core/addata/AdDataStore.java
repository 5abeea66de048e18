// Stand-in for the DP content SDK's store of per-widget ad data, under the name the banner code uses.
package sdk.feed.video.widget.core.addata;

public class AdDataStore {
    private static final AdDataStore INSTANCE = new AdDataStore();

    public static AdDataStore getInstance() {
        return INSTANCE;
    }

    public void release(int key) {
        app.data.store.AdDataStore.getInstance().remove(key);
    }
}
