/*
 * Creates the dispatcher, and with it its handler thread, only on first request, using
 * double-checked locking on a volatile field.
 */
package app.crash.runtime;

/** Holds the one crash event dispatcher, made on first use. */
public final class DispatcherHolder {
    private static volatile EventDispatcher dispatcher;

    private DispatcherHolder() {
    }

    public static EventDispatcher getDispatcher() {
        if (dispatcher == null) {
            synchronized (DispatcherHolder.class) {
                if (dispatcher == null) {
                    dispatcher = new EventDispatcher("crash-events");
                }
            }
        }
        return dispatcher;
    }
}
