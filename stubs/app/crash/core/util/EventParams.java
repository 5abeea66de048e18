// Stand-in for the utilities of the content SDK: reads a response body as text; keeps the built User-Agent.
package app.crash.core.util;

import java.io.IOException;

import app.net.http.sdk.core.base.ResponseBody;

public final class EventParams {
    public static String userAgent;

    public static String readString(ResponseBody body) throws IOException {
        return body.string();
    }
}
