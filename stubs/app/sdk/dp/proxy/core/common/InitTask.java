// Stand-in for the DP content SDK's TNC init step: carries the network singleton to the TNC entry.
package app.sdk.dp.proxy.core.common;

public final class InitTask {
    public final SdkSingleton singleton;

    public InitTask(SdkSingleton singleton) {
        this.singleton = singleton;
    }
}
