/*
 * Groups an endpoint, a connected flag that starts false, and a new RequestSettings that sets up
 * its own defaults when it is created.
 */
package app.net.config;

import common.text.StringDecoder;

public class ServiceConfig {

    public boolean connected;
    public String endpoint;
    public RequestSettings settings;

    // The decoded values are not kept
    static {
        StringDecoder.decode(new byte[]{}, 34);
        StringDecoder.decode(new byte[]{}, 103);
        StringDecoder.decode(new byte[]{}, 194);
    }

    public RequestSettings getSettings() {
        return this.settings;
    }

    public ServiceConfig() {
        String string = StringDecoder.decode(new byte[]{}, 227);
        this.settings = new RequestSettings();
        // If the first decoded value is empty, a second decoded value is used as the endpoint
        // instead, so the field gets one of the two values.
        this.endpoint = string.isEmpty() ? StringDecoder.decode(new byte[]{}, 62) : string;
        this.connected = false;
    }
}
