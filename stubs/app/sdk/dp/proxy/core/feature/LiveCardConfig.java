// Stand-in for the DP content SDK's live module slot; no live module is bundled, so it stays empty.
package app.sdk.dp.proxy.core.feature;

import app.sdk.dp.proxy.core.live.LiveInitializer;

public final class LiveCardConfig {
    public static final LiveCardConfig INSTANCE = new LiveCardConfig();
    public static LiveInitializer initializer;
}
