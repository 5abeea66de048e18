// Stand-in for the shaded okhttp of the content SDK: RealInterceptorChain, run on an okhttp3 interceptor chain.
package app.net.http.sdk.core.internal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.http.sdk.core.base.Logger;
import app.net.http.sdk.core.base.Request;
import app.net.http.sdk.core.base.Response;

public final class NewsImageItem implements Logger.Chain {
    public final Request request;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    private final okhttp3.Interceptor.Chain chain;

    NewsImageItem(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.request = Request.of(chain.request());
        this.connectTimeout = chain.connectTimeoutMillis();
        this.readTimeout = chain.readTimeoutMillis();
        this.writeTimeout = chain.writeTimeoutMillis();
    }

    public Response proceed(Request request, int connectTimeout, int readTimeout, int writeTimeout) throws IOException {
        return Response.of(chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request.unwrap()));
    }

    /** Runs a shaded interceptor as an okhttp3 one. */
    public static okhttp3.Interceptor wrap(final Logger interceptor) {
        return new okhttp3.Interceptor() {
            @Override
            public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
                return interceptor.intercept(new NewsImageItem(chain)).unwrap();
            }
        };
    }
}
