/*
 * A lock-free queue that any thread may add to, typed as Object.
 */
package app.crash.runtime;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Reports built by the crash events, waiting to be sent. */
public final class DeviceInfoHolder {
    public static final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    private DeviceInfoHolder() {
    }
}
