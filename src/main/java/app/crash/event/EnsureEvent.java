/*
 * Passes the caller's stack and skip count through unchanged and never sets a tag.
 */
package app.crash.event;

/** Reports a caught error with its own stack. */
public final class EnsureEvent extends ReportEvent {
    public EnsureEvent(StackTraceElement[] stackTrace, Throwable throwable, String message, String type, int skipFrames) {
        super(stackTrace, skipFrames, throwable, message, type, null);
    }
}
