/*
 * A process-wide flag, starting false, read and set atomically to mark initialization.
 */
package app.init.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitFlag {
	public static AtomicBoolean initialized = new AtomicBoolean(false);
}
