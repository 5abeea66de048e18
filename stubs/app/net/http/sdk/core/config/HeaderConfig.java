// Stand-in for the net layer of the content SDK: the extra headers every request carries.
package app.net.http.sdk.core.config;

import java.util.Map;

public final class HeaderConfig {
    public static Map<String, String> headers;
}
