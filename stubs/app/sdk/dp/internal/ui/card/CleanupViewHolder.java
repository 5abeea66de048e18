// Stand-in for the DP content SDK's live card list view: its presenter drops items whose ad failed.
package app.sdk.dp.internal.ui.card;

import java.util.ArrayList;
import java.util.List;

public class CleanupViewHolder {
    public static class Presenter {
        public final List<Object> items = new ArrayList<>();

        public void removeAd(Object item) {
            items.remove(item);
        }
    }

    public static class AppHolder implements CleanupItem {
        public final CleanupViewHolder outer;

        public AppHolder(CleanupViewHolder outer) {
            this.outer = outer;
        }
    }

    public final Presenter presenter = new Presenter();
}
