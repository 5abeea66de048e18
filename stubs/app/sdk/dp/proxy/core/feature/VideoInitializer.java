// Stand-in for the DP content SDK's video module entry.
package app.sdk.dp.proxy.core.feature;

public interface VideoInitializer {
    void initVideo();
}
