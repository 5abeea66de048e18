// Stand-in for the DP content SDK's video module slot; no video module is bundled, so it stays empty.
package app.sdk.dp.proxy.core.feature;

public final class VideoHolder {
    public static final VideoHolder INSTANCE = new VideoHolder();
    public static VideoInitializer initializer;
}
