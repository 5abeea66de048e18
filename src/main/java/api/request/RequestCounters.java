/*
 * Holds two process-wide atomics: a sequence counter starting at zero and an initialized flag
 * starting false.
 */
package api.request;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestCounters {
    public static AtomicInteger sequence = new AtomicInteger(0);
    public static AtomicBoolean initialized = new AtomicBoolean(false);
}
