// Stand-in for the DP content SDK's ad load callback.
package app.sdk.dp.internal.core.ad;

import java.util.List;

public class Callback2 {
    public interface Listener {
        void onLoaded(List<AdData> ads);

        void onError(int code, String message);
    }
}
