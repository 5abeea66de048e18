/*
 * A thin ReportEvent whose arguments, tag included, go to the parent unchanged; only their order
 * differs.
 */
package app.crash.event;

/** Reports a caught error under a tag while the error reporting config is off. */
public final class NpthEvent extends ReportEvent {
    public NpthEvent(StackTraceElement[] stackTrace, Throwable throwable, String message, String type, String tag, int skipFrames) {
        super(stackTrace, skipFrames, throwable, message, type, tag);
    }
}
