/*
 * A ReportEvent for a caught Throwable with event type core_exception and no frames skipped; its
 * JSON adds is_core and, when present, the extra object.
 */
package app.crash.event;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports a caught exception; {@code core} marks one from the app's core code. */
public final class CrashEvent extends ReportEvent {
    final boolean core;
    final JSONObject extra;

    public CrashEvent(Throwable throwable, String message, boolean core, JSONObject extra, String tag) {
        // A null throwable leaves the stack trace null, so the report's stack array is empty.
        super(throwable == null ? null : throwable.getStackTrace(), 0, throwable, message, "core_exception", tag);
        this.core = core;
        this.extra = extra;
    }

    @Override
    JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("is_core", core);
            if (extra != null) {
                json.put("extra", extra);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
