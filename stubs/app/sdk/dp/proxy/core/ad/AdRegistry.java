// Stand-in for the DP content SDK's TNC registry: the registered init steps and the TNC entries by app id.
package app.sdk.dp.proxy.core.ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.listener.ResponseCallback;
import app.sdk.dp.proxy.core.common.InitTask;

public final class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();

    public final Map<String, ResponseCallback> sdkMap = new HashMap<>();
    public final List<InitTask> tasks = new ArrayList<>();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(InitTask task) {
        tasks.add(task);
    }
}
