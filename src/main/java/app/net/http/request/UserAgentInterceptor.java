/*
 * Interceptor that rewrites each request's User-Agent and adds globally configured headers before
 * passing the request on with the chain's own timeouts. The agent string is built once and cached
 * in the static EventParams.userAgent: it starts from the WebView default, falls back to the
 * http.agent system property, gets version tokens appended, and is escaped to printable ASCII.
 * Later requests reuse the cached value. One shared instance is exposed.
 */
package app.net.http.request;

import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.Map;

import app.crash.core.util.EventParams;
import app.net.http.sdk.core.base.Headers;
import app.net.http.sdk.core.base.Logger;
import app.net.http.sdk.core.base.Request;
import app.net.http.sdk.core.base.Response;
import app.net.http.sdk.core.config.HeaderConfig;
import app.net.http.sdk.core.context.AppContext;
import app.net.http.sdk.core.internal.NewsImageItem;
import app.text.helpers.StringHelpers;

public class UserAgentInterceptor implements Logger {

    public static UserAgentInterceptor instance = new UserAgentInterceptor();

    @Override
    public Response intercept(Logger.Chain chain) throws IOException {
        NewsImageItem newsImageItem__ = (NewsImageItem) chain;
        Request originalRequest = newsImageItem__.request;
        Request newRequest;
        Request.Builder requestBuilder = new Request.Builder(originalRequest);
        // Any caller-supplied User-Agent is removed first so the cached value replaces it.
        requestBuilder.headers.removeAll("User-Agent");
        if (TextUtils.isEmpty(EventParams.userAgent)) {
            try {
                EventParams.userAgent = WebSettings.getDefaultUserAgent(AppContext.instance);
            } catch (Throwable e) {
            }

            if (TextUtils.isEmpty(EventParams.userAgent)) {
                try {
                    // Only an exception here selects the "unknow" value; a null property result is
                    // not replaced.
                    EventParams.userAgent = System.getProperty("http.agent");
                } catch (Throwable e) {
                    EventParams.userAgent = "unknow";
                }
            }

            final StringBuilder appendUA = new StringBuilder();
            StringHelpers.appendParts(appendUA, EventParams.userAgent, " ", "okhttp/3.9.1", " ");
            EventParams.userAgent = StringHelpers.appendPartsToString(appendUA, "dpsdk", "/", "2.9.1.8");
            try {
                // Escape every character outside printable ASCII as \\uXXXX
                final StringBuilder appendUAC = new StringBuilder();
                final int length = EventParams.userAgent.length();
                for (int i = 0; i < length; ++i) {
                    char chara = EventParams.userAgent.charAt(i);
                    if (chara > 31 && chara < 127) {
                        appendUAC.append(chara);
                    } else {
                        appendUAC.append(String.format("\\u%04x", (int) chara));
                    }
                }
                EventParams.userAgent = appendUAC.toString();
            } catch (Throwable e) {
            }
        }
        // A null cache falls back to the bare "okhttp/3.9.1" token.
        String ua = EventParams.userAgent == null ? "okhttp/3.9.1" : EventParams.userAgent;
        Headers.Builder builder = requestBuilder.headers;
        builder.set("User-Agent", ua);
        // Besides set, a second User-Agent name/value pair with the trimmed value is appended
        // straight to the builder's list.
        builder.namesAndValues.add("User-Agent");
        builder.namesAndValues.add(ua.trim());
        final Map<String, String> header = HeaderConfig.headers;
        // Configured headers are added without replacing existing ones, and entries with an empty
        // key or value are skipped.
        if (header != null && !header.isEmpty()) {
            for (Map.Entry<String, String> pif : header.entrySet()) {
                final String key = pif.getKey();
                final String value = pif.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    requestBuilder.addHeader(key, value);
                }
            }
        }
        newRequest = requestBuilder.build();
        // The rebuilt request continues down the chain with the connect, read and write timeouts
        // the chain already carries.
        return newsImageItem__.proceed(newRequest, newsImageItem__.connectTimeout, newsImageItem__.readTimeout, newsImageItem__.writeTimeout);
    }
}
