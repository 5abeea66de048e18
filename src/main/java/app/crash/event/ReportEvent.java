/*
 * run turns the stored fields into one JSON object and adds it to the shared DeviceInfoHolder
 * queue; subclasses differ only in the fields they pass, and CrashEvent adds more in its toJson
 * override.
 */
package app.crash.event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crash.runtime.DeviceInfoHolder;

/** A report built on the dispatcher thread and queued in {@link DeviceInfoHolder#queue} for sending. */
abstract class ReportEvent implements Runnable {
    final StackTraceElement[] stackTrace;
    final int skipFrames;
    final Throwable throwable;
    final String message;
    final String type;
    final String tag;

    ReportEvent(StackTraceElement[] stackTrace, int skipFrames, Throwable throwable, String message, String type, String tag) {
        this.stackTrace = stackTrace;
        this.skipFrames = skipFrames;
        this.throwable = throwable;
        this.message = message;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        // The JSON is built when run executes, so crash_time records when it ran, not when the
        // event was made.
        DeviceInfoHolder.queue.add(toJson());
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("event_type", type);
            json.put("message", message);
            // The tag and exception keys are written only when those values are present.
            if (tag != null) {
                json.put("tag", tag);
            }
            if (throwable != null) {
                json.put("exception", throwable.toString());
            }
            JSONArray stack = new JSONArray();
            if (stackTrace != null) {
                // A negative skip counts as zero; with 5 frames and skipFrames 2, frames 2 to 4
                // are kept.
                for (int i = Math.max(0, skipFrames); i < stackTrace.length; i++) {
                    stack.put(stackTrace[i].toString());
                }
            }
            json.put("stack", stack);
            json.put("crash_time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
