// Stand-in for the DP content SDK's live card config: the registered factory (none here) and the card loader.
package app.sdk.dp.internal.core.config;

import android.content.Context;
import android.view.View;

import app.sdk.dp.internal.core.service.LiveCardFactory;

public class LiveCardConfig {
    public static final LiveCardConfig INSTANCE = new LiveCardConfig();

    public static LiveCardFactory factory;

    public void loadCard(View view, String json, String category, String requestId, String rootRequestId,
                         boolean autoPlay, boolean mute, boolean preview) {
    }

    public View create(Context context, String category, int backgroundColor, int accentColor, int textSize) {
        return null;
    }
}
