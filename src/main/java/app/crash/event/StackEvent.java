/*
 * Carries a stack and message but never a throwable, so its report has no exception key.
 */
package app.crash.event;

/** Reports a place that should not have been reached, with the stack below the reporting frames. */
public final class StackEvent extends ReportEvent {
    public StackEvent(StackTraceElement[] stackTrace, int skipFrames, String message, String type, String tag) {
        super(stackTrace, skipFrames, null, message, type, tag);
    }
}
