/*
 * Holds mutable public maps: fixed extra key-values, and provider lists for each crash type, split
 * into pre-crash and post-crash groups.
 */
package app.crash;

import com.apm.insight.CrashType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashProviderRegistry {
   public Map<String, String> extraInfo = new HashMap<>();
   public Map<CrashType, List<CrashExtraProvider>> postCrashProviders = new HashMap<>();
   public Map<CrashType, List<CrashExtraProvider>> preCrashProviders = new HashMap<>();
}
