/*
 * Holds per-request settings: a scheme, host and region read from the decoder in the constructor,
 * and a timeout that starts at 60 seconds. All four fields are public and mutable, so callers may
 * change them after construction; getters exist only for the timeout and the region.
 */
package app.net.config;

import app.core.util.text.codec.TextDecoder;
import common.text.StringDecoder;

public class RequestSettings {

    public String host;
    public String region;
    public String scheme;
    public int timeoutSeconds;

    // The decoded values are not kept
    static {
        TextDecoder.decode(new byte[]{}, 220);
        TextDecoder.decode(new byte[]{}, 190);
        StringDecoder.decode(new byte[]{}, 27);
        StringDecoder.decode(new byte[]{}, 5);
    }

    public int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public String getRegion() {
        return this.region;
    }

    public RequestSettings() {
        this.scheme = StringDecoder.decode(new byte[]{}, 54);
        this.host = StringDecoder.decode(new byte[]{}, 138);
        this.region = StringDecoder.decode(new byte[]{}, 196);
        this.timeoutSeconds = 60;
    }
}
