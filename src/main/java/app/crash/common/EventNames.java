/*
 * One shared synchronized set; iterating it still requires holding the set's own lock.
 */
package app.crash.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Names of the events the crash reporter sends. */
public final class EventNames {
    public static final Set<String> names = Collections.synchronizedSet(new HashSet<>());

    private EventNames() {
    }
}
