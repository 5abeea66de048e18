// Stand-in for the shaded okhttp of the content SDK: the Interceptor interface and its Chain.
package app.net.http.sdk.core.base;

import java.io.IOException;

public interface Logger {
    Response intercept(Chain chain) throws IOException;

    /**
     * This Chain declares nothing, unlike okhttp's, which has request and proceed.
     */
    interface Chain {
    }
}
