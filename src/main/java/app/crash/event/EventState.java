/*
 * A single volatile flag, so its latest value is visible across threads.
 */
package app.crash.event;

/** Whether the crash event reporting was set up in this process. */
public final class EventState {
    public static volatile boolean initialized;

    private EventState() {
    }
}
