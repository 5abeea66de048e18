// Stand-in for the vimedia ad SDK's ADManager: every load succeeds at once, leaves a placeholder ad ready and reports the result to its listeners.
package com.vimedia.ad.common;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    private final Map<String, ADParam> ready = new HashMap<>();
    private final List<o0oOOoOO> listeners = new ArrayList<>();
    private int nextId = 0;

    /** The SDK's ad event listener (its obfuscated names). */
    public interface o0oOOoOO {
        void O0OoO0o(ADParam param, ADDefine.ADResult result, app.sdk.ad.common.AdError error);

        void o0oOOoOO(ADParam param);

        void oO000oo0(ADParam param, int status);

        void ooOoOO00(ADParam param);
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    /** Loads an ad for the position; returns the load's session id (errors would be negative). */
    public synchronized int loadAD(String positionName) {
        int id = nextId++;
        ADParam param = new ADParam(id, positionName);
        param.setStatusLoadSuccess();
        ready.put(positionName, param);
        for (o0oOOoOO listener : new ArrayList<>(listeners)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.O0OoO0o(param, ADDefine.ADResult.SUCCESS, null));
        }
        return id;
    }

    /** Adds a listener of the SDK's ad events; each finished load is reported to it on the main thread. */
    public synchronized void addListener(o0oOOoOO listener) {
        listeners.add(listener);
    }

    public int loadAD(String positionName, int timeout, int priority) {
        return loadAD(positionName);
    }

    public synchronized boolean isADReady(String positionName) {
        return ready.containsKey(positionName);
    }

    /** The loaded ad of the position, taken out of the ready list, or null. */
    public synchronized ADParam getReadyParam(String positionName) {
        return ready.remove(positionName);
    }
}
