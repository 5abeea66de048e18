/*
 * Supplies extra string key-value pairs to attach for a given crash type.
 */
package app.crash;

import com.apm.insight.CrashType;

import java.util.Map;

public interface CrashExtraProvider {
   Map<? extends String, ? extends String> getExtraInfo(CrashType crashType);
}
