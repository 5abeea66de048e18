package vcloud.predictor;

import com.bytedance.vcloud.networkpredictor.g_2;
import com.bytedance.vcloud.networkpredictor.o;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract for a network speed estimator: callers record transfers and feed stats, then read back
 * average or time-based speeds, stats snapshots, hosts per track type and a confidence value.
 */
public interface NetworkPredictor {
    void recordTransfer(long size, long costTimeMs);

    void applyStats(g_2 stats, Map<String, Integer> extras);

    float getAverageSpeed();

    float getSpeedAt(int timeDuration);

    o getCurrentStats();

    o getHistoryStats();

    ArrayList<String> getHosts(int trackType);

    float getConfidence();

    void reportEvent(String eventName, Map<String, Integer> extras);
}
