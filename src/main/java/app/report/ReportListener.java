/*
 * A callback interface with five hooks. The upload, event-JSON and header-JSON hooks carry a
 * boolean result, while the other two receive only strings.
 */
package app.report;

import org.json.JSONObject;

/** Told about each step of sending the crash reports. */
public interface ReportListener {
    void onConfig(String first, String second);

    void onCrashUpload(boolean result, String first, String second, String third, String fourth, String fifth, String sixth);

    void onEventJson(boolean result, JSONObject json);

    void onEventLog(String first, String second, String third);

    void onHeaderJson(boolean result, JSONObject json);
}
