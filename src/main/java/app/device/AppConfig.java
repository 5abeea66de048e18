/*
 * Holds a shared static counter and a static logger whose name comes from a decoded string.
 */
package app.device;

import app.common.base.core.logging.applog.DebugLogger;
import app.shared.util.text.codec.StringDecoder;

public class AppConfig {
    public static int counter;

    public static DebugLogger.Logger helper = DebugLogger.getLogger(StringDecoder.decode(new byte[]{}, 105));

}
