// Stand-in for the DP content SDK's OAID observer: keeps the OAID that applog reports.
package app.sdk.dp.proxy.core.common;

import com.bytedance.applog.IOaidObserver;

public final class TokenHolder implements IOaidObserver {
    @Override
    public void onOaidLoaded(String oaid) {
        DeviceIdHolder.oaid = oaid;
    }
}
