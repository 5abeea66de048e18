/*
 * One static thread-safe map, keyed by app key, holds the configs; each entry is a plain mutable
 * object without its own synchronization.
 */
package app.crash.runtime;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Crash config received for one app key; reporting of caught errors is on when {@link #enabled}. */
public final class CrashConfig {
    public static final Map<String, CrashConfig> configs = new ConcurrentHashMap<>();

    public JSONObject rawConfig;
    public boolean enabled;
}
